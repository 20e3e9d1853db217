/*
 * Holds the child views of one trace list item and applies theme colors and cart-button styling
 * once, in the constructor. The views are found by id and kept in final fields, while the listener
 * is the single mutable hook that CartCallback and ViewHolderClickListener call through.
 */
package app.trace;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.ColorRes;
import app.resources.ViewIds;
import app.theme.ThemeManager;

import com.torlanix.base.views.productinfo.ProductInfoSoldOutView;
import com.torlanix.ui.AddShoppingCartButton;

import app.favorite.model.FavoriteItem;

public class TraceViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView image;
    public final ImageView deleteButton;
    public final TextView title;
    public final TextView priceText;
    public final TextView suggestPriceText;
    public final AddShoppingCartButton cartButton;
    /**
     * Not final, so it can be swapped after construction; callers read it when an event fires, not
     * when they are created.
     */
    public ViewHolderListener listener;

    /**
     * Item taps arrive through onItemClick and onItemAddToCart, while the cart button's lifecycle
     * (start, error, finish) arrives through CartCallback.
     */
    public interface ViewHolderListener {
        void onItemClick(FavoriteItem favorite, int position);

        void onItemAddToCart(FavoriteItem favorite, int position);

        void onCartAddStart();

        void onCartAddError();

        void onAddFinish();
    }

    public TraceViewHolder(View itemView, ViewHolderListener listener) {
        super(itemView);
        this.listener = listener;
        this.container = itemView.findViewById(ViewIds.trace_salepage_list_item);
        // ViewCompat.setElevation takes pixels, so this is 1px at any screen density.
        ViewCompat.setElevation(this.container, 1.0f);
        this.image = (ImageView) itemView.findViewById(ViewIds.trace_normal_item_pic);
        ProductInfoSoldOutView soldOutView = (ProductInfoSoldOutView) itemView.findViewById(ViewIds.trace_normal_item_soldout);
        this.title = (TextView) itemView.findViewById(ViewIds.trace_title);
        this.deleteButton = (ImageView) itemView.findViewById(ViewIds.trace_delete);
        this.cartButton = itemView.findViewById(ViewIds.trace_addshoppingcart);
        this.priceText = (TextView) itemView.findViewById(ViewIds.trace_info_price);
        this.suggestPriceText = (TextView) itemView.findViewById(ViewIds.trace_info_suggest_price);
        // The resource color is passed to the theme manager, and the color it returns is what the
        // text shows.
        this.priceText.setTextColor(ThemeManager.getInstance().getPriceColor(itemView.getResources().getColor(ColorRes.font_price)));
        this.suggestPriceText.setTextColor(ThemeManager.getInstance().getSuggestPriceColor(-6710887));
        // Styling runs after every lookup, so cartButton must be non-null by this point.
        ThemeManager.getInstance().styleAddShoppingCartButton(this.cartButton);
    }
}
