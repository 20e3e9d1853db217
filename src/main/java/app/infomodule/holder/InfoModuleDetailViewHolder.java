/*
 * Binds an album row: title, date and subtitle text, plus an auto-scrolling image pager sized to
 * full width and 300dp high. Each bind builds a new AlbumPagerAdapter for the gallery, hooks a
 * GalleryItemClickListener to it and installs pageChangeListener on the pager. That listener keeps
 * a "current/total" indicator in step with the selected page, fades the indicator out once the
 * pager settles, and reports the selected index to pageState. fadeAnimator is shared between these
 * callbacks, so each new scroll event cancels the previous fade.
 */
package app.infomodule.holder;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import app.res2.AppContextHolder;

import app.download.StringUtilsKt;

import unnamed.StringBuilderFactory;

import app.resources.ViewIds;

import app.infomodule.detail.GenericViewHolder;

import app.infomodule.detail.InfoModuleAdapter;

import app.infomodule.detail.AlbumViewHolderHost;

import app.infomodule.AlbumDetailItem;

import app.infomodule.AlbumPagerAdapter;

import app.infomodule.InfoModuleItem;

import imagepager.ImagePagerAdapter;

public class InfoModuleDetailViewHolder extends GenericViewHolder {
    public InfoModuleAdapter.InfoModuleListener pagerListener;
    public TextView titleText;
    public TextView dateText;
    public InfiniteAutoScrollViewPager viewPager;
    public TextView indicatorText;
    public ViewGroup pagerLayout;
    public TextView introText;
    /**
     * The running or most recent indicator fade; null until the pager first goes idle, and
     * replaced on each later idle state.
     */
    public ObjectAnimator fadeAnimator;
    public ImagePagerAdapter adapter;
    /**
     * Receives the selected page index; onPageSelected casts it to InfoModuleAdapter, so a host of
     * any other type throws there.
     */
    public AlbumViewHolderHost pageState;

    public InfoModuleDetailViewHolder(View view, InfoModuleAdapter.InfoModuleListener pagerListener,AlbumViewHolderHost pageState) {
        super(view);
        this.pagerListener = pagerListener;

        titleText = (TextView) view.findViewById(ViewIds.infomodule_detail_title_txt);
        dateText = (TextView) view.findViewById(ViewIds.infomodule_detail_post_date_txt);
        viewPager = (InfiniteAutoScrollViewPager) view.findViewById(ViewIds.infomodule_detail_album_viewpager);
        pagerLayout = (ViewGroup) view.findViewById(ViewIds.infomodule_detail_album_pager_layout);
        indicatorText = (TextView) view.findViewById(ViewIds.infomodule_detail_album_indicator);
        introText = (TextView) view.findViewById(ViewIds.infomodule_detail_introduction_txt);
        // May be null, in which case page selections are not reported.
        this.pageState = pageState;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(InfoModuleItem item, int position) {
        AlbumDetailItem albumDetailItem = (AlbumDetailItem)item;
        titleText.setText(StringUtilsKt.orEmpty(albumDetailItem.data.getTitle()));
        dateText.setText(StringUtilsKt.orEmpty(albumDetailItem.data.getPublishedDate()));

        viewPager.setVisibility(View.VISIBLE);
        pagerLayout.getLayoutParams().width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        // 300dp converted to pixels with the display density, e.g. 900px at a density of 3.
        pagerLayout.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, AppContextHolder.getResources().getDisplayMetrics());

        // A new adapter is built on every bind and attached to the pager, replacing any previous
        // one.
        adapter = new AlbumPagerAdapter(itemView.getContext(), albumDetailItem.data.getGalleryList());
        // The listener keeps this holder and the item, so a tap can reach pagerListener with the
        // item's gallery.
        adapter.onItemClickListener = new GalleryItemClickListener(this,albumDetailItem);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        viewPager.setLayoutMargin(63);
        viewPager.setPageChangeListener(pageChangeListener);

        // With an empty gallery the indicator is hidden; otherwise it starts at "1/total",
        // e.g. "1/5".
        if (adapter.getRealCount() > 0) {
            indicatorText.setVisibility(View.VISIBLE);
            indicatorText.setText(StringBuilderFactory.create("1/").append(adapter.getRealCount()).toString());
        } else {
            indicatorText.setVisibility(View.GONE);
        }

        introText.setText(albumDetailItem.data.getSubtitle());
        introText.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    public InfiniteAutoScrollViewPager.PageChangeListener pageChangeListener = new InfiniteAutoScrollViewPager.PageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            // Other states, such as settling, leave the indicator and any running fade as they
            // are.
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    if (fadeAnimator != null) {
                        fadeAnimator.cancel();
                    }
                    // Once the pager settles, the indicator stays fully visible for 3 s and then
                    // fades to transparent over 0.5 s, unless a drag or page change cancels it
                    // first.
                    fadeAnimator = ObjectAnimator.ofFloat(indicatorText, "alpha",
                            1f, 0f);
                    fadeAnimator.setStartDelay(3000);
                    fadeAnimator.setDuration(500);
                    fadeAnimator.start();
                    break;

                case ViewPager.SCROLL_STATE_DRAGGING:
                    if (fadeAnimator != null) {
                        fadeAnimator.cancel();
                    }
                    // Dragging cancels any pending fade and shows the indicator fully at once.
                    indicatorText.setAlpha(1f);
                    break;
            }
        }

        @Override
        public void onPageSelected(int index) {
            // The modulo wraps the pager index onto the real image count: with 5 images, index 7
            // shows "3/5".
            indicatorText.setText((index % adapter.getRealCount() + 1) + "/"
                    + adapter.getRealCount());

            if (fadeAnimator != null) {
                fadeAnimator.cancel();
            }
            indicatorText.setAlpha(1f);

            // The raw index is stored, not the wrapped one.
            if (pageState != null) {
                ((InfoModuleAdapter)pageState).setCurrentPosition(index);
            }
        }
    };
}
