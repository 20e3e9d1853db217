/*
 * Shows a single linked image on the home page. The template's image URL is rewritten with
 * toProductionUrl and prefixed with https: before loading. A click logs analytics without a
 * position, then calls handleClick.
 */
package app.home.banner;

import android.view.View;
import android.widget.ImageView;

import app.download.ImageLoader;
import app.home.adapter.HomeAdapterBase;
import app.home.adapter.HomeItemHandler;
import app.res2.AppContextHolder;
import app.resources.StringIds;
import app.util2.CommonUtils2;

import analytics.AnalyticsTracker;

import app.home.items.ImageLinkItem;
import app.home.items.LayoutItem;

public class ImageLinkHolder extends HomeAdapterBase.HomeViewHolder implements View.OnClickListener {

    public ImageView image;

    public ImageLinkHolder(ImageView itemView, HomeItemHandler listener) {
        super(itemView, listener);

        image = itemView;
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(LayoutItem item, int position) {
        ImageLinkItem layoutItem = (ImageLinkItem) item;
        this.item = layoutItem;
        this.position = position;

        String link = layoutItem.template.getImageUrl();
        // Any pending Picasso request for this ImageView is cancelled first, so an image still
        // loading for the holder's previous item cannot land after the new one.
        ImageLoader.getInstance(image.getContext()).getPicasso().cancelRequest(image);
        ImageLoader.getInstance(image.getContext()).loadBlurOrUrl("https:" + CommonUtils2.toProductionUrl(link), image);
    }

    @Override
    public void onClick(View view) {
        AnalyticsTracker.getInstance2().logThemeEvent(AppContextHolder.getResources().getString(StringIds.ga_label_sp_image));

        // Both extra arguments are null, so no position is logged for this item type.
        AnalyticsTracker.getInstance2().logResultWay(itemView.getContext().getString(StringIds.fa_home),
                itemView.getContext().getString(StringIds.fa_old_image),
                null,
                null);

        handleClick();
    }
}
