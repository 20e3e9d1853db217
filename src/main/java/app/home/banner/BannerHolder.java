/*
 * Binds a home carousel entry to an endlessly scrolling view pager. bind turns each template of
 * the entry's template list into a LayoutTemplateItem in items and builds a parallel titles list
 * of image URLs. It then sizes the pager to the tallest image scaled to screen width and attaches
 * a fresh InfiniteBannerAdapter. Page changes go through pageListener, which folds the pager
 * position back into items and moves the indicator. Clicks go through a CarouselListener that
 * reads items and carouselData from this holder.
 */
package app.home.banner;

import android.view.View;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollPagerIndicator;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import app.home.adapter.HomeAdapterBase;
import app.home.adapter.HomeItemHandler;
import app.home.adapter.InfiniteBannerAdapter;
import app.home.layout.LayoutTemplateItem;
import app.home.layout.LayoutTemplateListItem;
import app.resources.ViewIds;
import app.util2.CommonUtils2;

import pager.PagerAdapterBase;

import app.home.items.LayoutItem;
import app.home.items.TemplateItem;

public class BannerHolder extends HomeAdapterBase.HomeViewHolder {

    public InfiniteAutoScrollViewPager viewPager;
    public InfiniteAutoScrollPagerIndicator indicator;
    public List<LayoutTemplateItem> items;
    public List<String> titles;
    public TemplateItem carouselData;

    public InfiniteAutoScrollViewPager.OnPageChangeListener pageListener;

    public BannerHolder(View itemView, HomeItemHandler listener) {
        super(itemView, listener);

        items = new ArrayList<>();
        titles = new ArrayList<>();

        pageListener = new InfiniteAutoScrollViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // The infinite pager reports positions past the item count, and the modulo maps
                // them back: with 3 banners, position 7 selects banner 1.
                int p = position % items.size();
                // The indicator comes from the pager, which receives it in bind through
                // setIndicator. postInvalidate redraws it so the new current item shows.
                InfiniteAutoScrollPagerIndicator indicator = viewPager.indicator;

                if (indicator != null) {
                    indicator.currentItem = p;
                    indicator.postInvalidate();
                }

            }
        };

        viewPager = (InfiniteAutoScrollViewPager) itemView.findViewById(ViewIds.shop_home_banner_viewpager);
        indicator = (InfiniteAutoScrollPagerIndicator) itemView.findViewById(ViewIds.shop_home_banner_indicator);
    }

    @Override
    public void bind(LayoutItem item, int position) {
        TemplateItem layoutItem = (TemplateItem) item;
        this.item = layoutItem;
        this.position = position;

        this.carouselData = layoutItem;

        items.clear();
        titles.clear();

        LayoutTemplateListItem t = layoutItem.templateList;
        ArrayList<LayoutTemplateData> templates = t.templates;

        // Ends as the tallest template image once scaled to the screen width, and stays 0 when the
        // template list is empty.
        int defaultHeight = 0;
        int screenWidth = itemView.getResources().getDisplayMetrics().widthPixels;

        for (LayoutTemplateData d : templates) {
            int h = d.getPicHeight();
            int w = d.getPicWidth();

            // With a positive width the height keeps the image's aspect ratio at full screen
            // width: 300 high by 600 wide on a 1080 pixel screen gives 540. Otherwise the raw
            // height is used.
            int v = h;
            if (w > 0) {
                v = (int)((double)h / w * screenWidth);
            }

            if (v > defaultHeight) {
                defaultHeight = v;
            }
        }

        int size = templates.size();

        for (int i = 0; i < size; i++) {
            LayoutTemplateItem template = new LayoutTemplateItem<>(t.templateType, carouselData.sectionInfo, templates.get(i));
            items.add(i, template);
            // titles holds the image URL for each index of items, so both lists keep the same
            // length and order.
            titles.add("https:" + CommonUtils2.toProductionUrl(template.getImageUrl()));
        }

        PagerAdapterBase adapter = new InfiniteBannerAdapter(itemView.getContext(), titles, defaultHeight, screenWidth);

        // Every bind attaches its own adapter, so a recycled holder shows this banner's titles and
        // height.
        viewPager.setAdapter(adapter);

        viewPager.setPagerHeight(defaultHeight);
        viewPager.setIndicator(indicator);
        viewPager.setPageChangeListener(pageListener);

        // The listener goes on the adapter just attached.
        adapter.clickListener = new CarouselListener(this, position);
    }
}
