/*
 * Handles a click on a carousel page. It logs two analytics events, then marks the clicked
 * template on the holder's carousel data and passes that data to the home adapter.
 */
package app.home.banner;

import app.home.adapter.HomeAdapter;
import app.res2.AppContextHolder;
import app.resources.StringIds;

import analytics.AnalyticsTracker;

import pager.PagerAdapterBase;

public class CarouselListener implements PagerAdapterBase.ItemClickListener {
    public final BannerHolder holder;
    public final int position;

    public CarouselListener(BannerHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onItemClick(int index) {
        AnalyticsTracker.getInstance2().logThemeEvent(AppContextHolder.getResources().getString(StringIds.ga_label_sp_carouse));

        // index is the 0 based page inside the banner, and the logged position is 1 based.
        AnalyticsTracker.getInstance2()
                .logResultWay(AppContextHolder.context.getString(StringIds.fa_home),
                        AppContextHolder.context.getString(StringIds.fa_old_sp_carousel),
                        index + 1,
                        null);

        if (holder.listener != null) {
            // selectedTemplate is set before handleItem so the handler sees which banner page was
            // clicked. The analytics above are logged even when there is no listener.
            holder.carouselData.selectedTemplate = holder.items.get(index).template;
            ((HomeAdapter)holder.listener).handleItem(holder.carouselData, position);
        }
    }
}
