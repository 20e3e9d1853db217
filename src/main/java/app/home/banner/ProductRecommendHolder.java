/*
 * Shows a recommended product card with picture, title, price and favorite button. bind reads the
 * image URL, title and price from the item and formats the price with a currency symbol. It casts
 * the item's content data to a SalePageShort to point the favorite button at that sale page. A
 * click logs labels picked by item type with the 1 based index in position5, then calls
 * handleClick.
 */
package app.home.banner;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.base.views.custom.FavoriteButton;
import com.torlanix.base.views.productinfo.ProductInfoSmallImageView;
import com.torlanix.data.model.salepage.SalePageShort;

import analytics.AnalyticsTracker;

import app.analytics.MobileHomeLabels;
import app.resource2.AppContext;
import app.download.ImageLoader;
import app.home.adapter.HomeAdapterBase;
import app.home.adapter.HomeItemHandler;
import app.res.ColorResources;
import app.res2.AppContextHolder;
import app.resources.StringIds;
import app.resources.ViewIds;

import app.home.items.LayoutItem;
import app.home.items.ProductRecommendItem;

import pricing.FormattedMoney;
import pricing.PriceFormatHelper;

/**
 * view holder for a recommended product
 */
public class ProductRecommendHolder extends HomeAdapterBase.HomeViewHolder implements View.OnClickListener {

    public FavoriteButton favoriteButton;
    public ProductInfoSmallImageView picture;
    public TextView title;
    public TextView price;

    public ProductRecommendHolder(View itemView, HomeItemHandler listener) {
        super(itemView, listener);

        // Elevation is given in pixels, here 1.
        ViewCompat.setElevation(itemView, 1.0f);

        //layout access
        picture = (ProductInfoSmallImageView) itemView.findViewById(ViewIds.vh_shop_home_sp_rcmd_pic);
        title = (TextView) itemView.findViewById(ViewIds.vh_shop_home_sp_rcmd_title);
        price = (TextView) itemView.findViewById(ViewIds.vh_shop_home_sp_rcmd_price);
        favoriteButton = (FavoriteButton) itemView.findViewById(ViewIds.vh_shop_home_sp_rcmd_fav_btn);

        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(LayoutItem item, int position) {
        ProductRecommendItem layoutItem = (ProductRecommendItem) item;
        this.item = layoutItem;
        this.position = position;

        // position5 is the product's index within its recommendation group, not the adapter
        // position.
        this.position5 = layoutItem.index;

        // The URL is used exactly as the item gives it, with no https: prefix added.
        ImageLoader.getInstance(itemView.getContext()).loadBlurOrUrl(layoutItem.getImageUrl(), picture);
        title.setText(layoutItem.getTitle());

        FormattedMoney formattedMoney = PriceFormatHelper.getPriceFormatter(layoutItem.getPrice());
        // withCurrency is set before toString so the formatted text includes the currency.
        formattedMoney.withCurrency = true;
        String priceString = formattedMoney.toString();

        price.setText(priceString);
        price.setTextColor(AppContext.getInstance().getResources().getColor(ColorResources.font_price));

        SalePageShort salepage = (SalePageShort) layoutItem.content.data;
        // The favorite button is pointed at the sale page id. It then gets the same title, price
        // and image shown on the card, with null for the third info argument.
        favoriteButton.updateItem(salepage.SalePageId, false);
        favoriteButton.setItemInfo(layoutItem.getTitle(), layoutItem.getPrice().doubleValue(), null, layoutItem.getImageUrl());
        // Its source and view type labels are the home page strings that the hot sale ranking
        // holder also uses.
        favoriteButton.setFrom(favoriteButton.getContext().getString(StringIds.ga_data_category_favorite_homepage));
        favoriteButton.setViewType(AppContextHolder.context.getString(StringIds.fa_home));
    }

    public int position5;

    @Override
    public void onClick(View view) {
        AnalyticsTracker.getInstance2().logThemeEvent(MobileHomeLabels.getSpLabel(item.getType()));

        Context context = itemView.getContext();

        AnalyticsTracker.getInstance2()
                .logResultWay(context.getString(StringIds.fa_home), MobileHomeLabels.getOldLabel(item.getType()),
                        position5 + 1, null);

        handleClick();
    }
}
