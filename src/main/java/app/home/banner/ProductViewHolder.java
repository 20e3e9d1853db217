/*
 * Home-screen view holder for a product tile. bind shows the template's image, title and price and
 * caches the item's quantity. A tap anywhere on the row logs two analytics events, one with that
 * quantity plus one, and then calls handleClick.
 */
package app.home.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.MobileHomeLabels;
import app.download.ImageLoader;
import app.home.adapter.HomeAdapterBase;
import app.home.adapter.HomeItemHandler;
import app.home.items.LayoutItem;
import app.home.items.LayoutProductItem;
import app.home.layout.LayoutTemplateItem;
import pricing.FormattedMoney;
import pricing.PriceFormatHelper;
import app.resources.StringIds;
import app.resources.ViewIds;

import analytics.AnalyticsTracker;

public class ProductViewHolder extends HomeAdapterBase.HomeViewHolder implements View.OnClickListener {

    public ImageView productImage;
    public TextView titleView;
    public TextView priceView;
    public int quantity;

    public ProductViewHolder(View itemView, HomeItemHandler handler) {
        super(itemView, handler);
        // The whole row is the click target.
        itemView.setOnClickListener(this);
        productImage = itemView.findViewById(ViewIds.vh_shop_home_sp_theme_pd_img);
        titleView = itemView.findViewById(ViewIds.vh_shop_home_sp_theme_pd_title);
        priceView = itemView.findViewById(ViewIds.vh_shop_home_sp_theme_pd_price);
    }

    @Override
    public void bind(LayoutItem item, int position) {
        this.item = (LayoutProductItem) item;
        this.position = position;
        // Cached here because onClick reads it after binding; rebinding replaces it.
        quantity = ((LayoutProductItem) item).quantity;
        LayoutTemplateItem templateItem = ((LayoutProductItem) item).templateItem;
        // The image URL is used as given, with "https:" in front.
        ImageLoader.getInstance(itemView.getContext()).loadBlurOrUrl("https:" + templateItem.getImageUrl(), productImage);
        titleView.setText(templateItem.getTitle());
        FormattedMoney formattedPrice = PriceFormatHelper.getPriceFormatter(templateItem.template.getPrice());
        // Asks the formatter to include the currency symbol before the text is built.
        formattedPrice.showSymbol = true;
        priceView.setText(formattedPrice.toString());
    }

    @Override
    public void onClick(View view) {
        AnalyticsTracker.getInstance().logThemeEvent(MobileHomeLabels.getSpLabel(item.getType()));
        // Reports quantity + 1, so a stored 0 is logged as 1.
        AnalyticsTracker.getInstance().logResultWay(itemView.getContext().getString(StringIds.fa_home), MobileHomeLabels.getOldLabel(item.getType()), quantity + 1, null);
        handleClick();
    }
}
