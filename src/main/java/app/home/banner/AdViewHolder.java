/*
 * Home-screen view holder for an ad banner. bind loads the item's image into adImage, and a tap on
 * that image logs two analytics events and passes the click to handleClick.
 */
package app.home.banner;

import android.view.View;
import android.widget.ImageView;

import app.analytics.MobileHomeLabels;
import app.download.ImageLoader;
import app.home.adapter.HomeAdapterBase;
import app.home.adapter.HomeItemHandler;
import app.home.items.LayoutAdItem;
import app.home.items.LayoutItem;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.util2.CommonUtils2;

import analytics.AnalyticsTracker;

public class AdViewHolder extends HomeAdapterBase.HomeViewHolder implements View.OnClickListener {
    public ImageView adImage;

    public AdViewHolder(View itemView, HomeItemHandler handler) {
        super(itemView, handler);
        // Only the image is clickable, not the whole row.
        adImage = itemView.findViewById(ViewIds.sp_theme_template_ad);
        adImage.setOnClickListener(this);
    }

    @Override
    public void bind(LayoutItem item, int position) {
        this.item = (LayoutAdItem) item;
        this.position = position;
        String bannerImageUrl = CommonUtils2.toProductionUrl(((LayoutAdItem) item).templateItem.getImageUrl());
        // The result of toProductionUrl gets only "https:" in front, so it must begin with "//" to
        // form a full URL.
        ImageLoader.getInstance(itemView.getContext()).loadBlurOrUrl("https:" + bannerImageUrl, adImage);
    }

    @Override
    public void onClick(View view) {
        AnalyticsTracker.getInstance().logThemeEvent(MobileHomeLabels.getSpLabel(item.getType()));
        AnalyticsTracker.getInstance().logResultWay(itemView.getContext().getString(StringIds.fa_home), MobileHomeLabels.getOldLabel(item.getType()), null, null);
        handleClick();
    }
}
