package app.reachqty.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.module.promotion.R;

import app.download.ImageLoader;
import app.modules.AppModules;
import cart.salepage.CartActions;
import navigation.BlogNavigator;
import pricing.PriceFormatHelper;

/**
 * A target sale page of the reach-quantity promotion: picture, title and price; a tap opens its product page.
 */
public class ReachQtyItemHolder extends RecyclerView.ViewHolder {

    /**
     * Told of taps on a sale page.
     */
    public interface ReachQtyItemListener {
    }

    public final ImageView imageView;
    public final TextView titleView;
    public final TextView priceView;
    public final ReachQtyItemListener listener;

    public ReachQtyItemHolder(View itemView, ReachQtyItemListener listener) {
        super(itemView);
        this.listener = listener;
        imageView = itemView.findViewById(R.id.promote_item_list_cell_image);
        titleView = itemView.findViewById(R.id.promote_item_list_cell_title);
        priceView = itemView.findViewById(R.id.promote_item_list_cell_price);
    }

    public void bind(SalePageShort salePage) {
        ImageLoader.getInstance(itemView.getContext()).loadImage(salePage.PicUrl, imageView);
        titleView.setText(salePage.Title);
        priceView.setText(PriceFormatHelper.getPriceFormatter(salePage.Price).toString());
        // A tap opens the sale page's product page, where it is added to the cart; the cart is asked
        // to load again first (GetShoppingCart), which this page and the cart read when shown again.
        itemView.setOnClickListener(v -> {
            AppModules.getInstance().getCartModule().addItem(CartActions.LoadStep.GetShoppingCart);
            BlogNavigator.navigateToSalePage(v.getContext(), salePage.SalePageId);
        });
    }
}
