package com.torlanix.shopapp.theme.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.text.spans.ItemCountable;

/**
 * A banner pager that turns to the next page by itself every few seconds and, over an adapter that
 * repeats its pages (an ItemCountable with a large count), starts in the middle of the repeats so
 * it can be swiped either way. Touching it pauses the turning.
 */
public class InfiniteAutoScrollViewPager extends ViewPager {
    private static final long INTERVAL_MILLIS = 5000L;

    /**
     * Told of page selection and of the scroll state.
     */
    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    /**
     * Same calls as OnPageChangeListener, for the listener set with setPageChangeListener.
     */
    public interface PageChangeListener extends OnPageChangeListener {
    }

    /** The dot row drawn for this pager, if any. */
    @Nullable
    public InfiniteAutoScrollPagerIndicator indicator;

    private boolean isShowTransform = false;
    private int pagerHeight = 0;
    private boolean isAutoScrolling = false;
    @Nullable
    private OnPageChangeListener pageChangeListener;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && realCount(adapter) > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            if (isAutoScrolling) {
                postDelayed(this, INTERVAL_MILLIS);
            }
        }
    };

    public InfiniteAutoScrollViewPager(Context context) {
        this(context, null);
    }

    public InfiniteAutoScrollViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                PagerAdapter adapter = getAdapter();
                if (indicator != null && adapter != null && realCount(adapter) > 0) {
                    indicator.currentItem = position % realCount(adapter);
                    indicator.postInvalidate();
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * With the transform on, pages beside the current one are drawn smaller and fainter.
     */
    public void setIsShowTransform(boolean isShowTransform) {
        this.isShowTransform = isShowTransform;
        if (isShowTransform) {
            setPageTransformer(false, new PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    float scale = Math.max(0.85f, 1f - Math.abs(position) * 0.15f);
                    page.setScaleY(scale);
                    page.setAlpha(Math.max(0.5f, 1f - Math.abs(position) * 0.5f));
                }
            });
        } else {
            setPageTransformer(false, null);
        }
    }

    /**
     * Fixes the pager's height in pixels; 0 leaves the height to the layout.
     */
    public void setPagerHeight(int pagerHeight) {
        this.pagerHeight = pagerHeight;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && pagerHeight > 0) {
            params.height = pagerHeight;
            setLayoutParams(params);
        }
        requestLayout();
    }

    /**
     * The gap between pages, in pixels.
     */
    public void setLayoutMargin(int margin) {
        setPageMargin(margin);
    }

    /**
     * Sets the dot row drawn for this pager; with an adapter already set it shows that adapter's
     * real page count and the current real page.
     */
    public void setIndicator(@Nullable InfiniteAutoScrollPagerIndicator indicator) {
        this.indicator = indicator;
        PagerAdapter adapter = getAdapter();
        if (indicator != null && adapter != null && realCount(adapter) > 0) {
            indicator.count = realCount(adapter);
            indicator.currentItem = getCurrentItem() % realCount(adapter);
            indicator.postInvalidate();
        }
    }

    public void setPageChangeListener(@Nullable OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter == null) {
            stopAutoScroll();
            return;
        }
        int count = adapter.getCount();
        int real = realCount(adapter);
        // Starts at the first real page nearest the middle of the repeats.
        if (real > 0 && real < count) {
            int middle = count / 2;
            setCurrentItem(middle - middle % real, false);
        }
        if (indicator != null) {
            indicator.count = real;
            indicator.currentItem = 0;
            indicator.postInvalidate();
        }
        startAutoScroll();
    }

    public void startAutoScroll() {
        removeCallbacks(autoScroll);
        isAutoScrolling = true;
        postDelayed(autoScroll, INTERVAL_MILLIS);
    }

    /** Whether the pages are turning by themselves (between startAutoScroll and stopAutoScroll). */
    public boolean isScrolling() {
        return isAutoScrolling;
    }

    public void stopAutoScroll() {
        isAutoScrolling = false;
        removeCallbacks(autoScroll);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoScroll();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getAdapter() != null) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pagerHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(pagerHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static int realCount(PagerAdapter adapter) {
        if (adapter instanceof ItemCountable) {
            return ((ItemCountable) adapter).getRealCount();
        }
        return adapter.getCount();
    }
}
