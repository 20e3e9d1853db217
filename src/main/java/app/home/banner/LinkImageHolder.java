/*
 * Shows one image from a group of linked images. bind records the entry's index and loads its
 * image. A click logs labels chosen from the item type plus the 1 based index, then calls
 * handleClick.
 */
package app.home.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.download.ImageLoader;
import app.home.adapter.HomeAdapterBase;
import app.home.adapter.HomeItemHandler;
import app.home.layout.LayoutTemplateItem;
import app.resources.StringIds;
import app.analytics.MobileHomeLabels;

import analytics.AnalyticsTracker;

import app.home.items.LayoutItem;
import app.home.items.LinkImageItem;

/**
 * holder for showing image link
 */
public class LinkImageHolder extends HomeAdapterBase.HomeViewHolder implements View.OnClickListener {

    public ImageView image;

    public LinkImageHolder(ImageView itemView, HomeItemHandler listener) {
        super(itemView, listener);

        image = itemView;
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(LayoutItem item, int position) {
        LinkImageItem layoutItem = (LinkImageItem) item;
        this.item = layoutItem;
        this.position = position;

        // position3 is the index within the group, not the adapter position, and onClick logs it 1
        // based.
        this.position3 = layoutItem.index;

        LayoutTemplateItem t = layoutItem.template;

        // The URL gets only the https: prefix here, without the toProductionUrl rewrite used by
        // ImageLinkHolder.
        ImageLoader.getInstance(itemView.getContext()).loadBlurOrUrl("https:" + t.getImageUrl(), image);
    }

    public int position3;

    @Override
    public void onClick(View view) {
        // Both logged labels come from MobileHomeLabels for the bound item's type, so they follow
        // whichever type was bound last.
        AnalyticsTracker.getInstance2().logThemeEvent(MobileHomeLabels.getSpLabel(item.getType()));

        Context context = itemView.getContext();
        AnalyticsTracker.getInstance2()
                .logResultWay(context.getString(StringIds.fa_home), MobileHomeLabels.getOldLabel(item.getType()),
                        position3 + 1, null);

        handleClick();
    }

}
