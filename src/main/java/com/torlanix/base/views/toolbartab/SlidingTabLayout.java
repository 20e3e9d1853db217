/*
 * Shows a ViewPager's pages as a horizontally scrolling row of tabs. setViewPager registers an
 * InternalPageChangeListener on the pager and builds the tabs in the inner TabStrip from the
 * adapter's page titles. Because the tabs are built at that point, tabViewLayoutId,
 * tabViewTextViewId, tabWidthMode, tabMargin and tabList must be set before it. As the pager
 * scrolls, the listener passes the position and offset to TabStrip, which colours the tabs and
 * draws the bar, and scrolls this view to that tab. It then forwards each event to the listener
 * given through setOnPageChangeListener.
 */
package com.torlanix.base.views.toolbartab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.res.ColorResources;
import app.theme.ThemeManager;

/**
 * A row of tabs over a ViewPager, one per page titled with the adapter's page title, with a bar
 * under the selected tab that follows the pager as it scrolls. Tapping a tab shows its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * How the tabs share the row's width.
     */
    public enum TabWidthMode {
        /** Each tab gets an equal share of the row. */
        Equal,
        /** Each tab wraps its title, with tabMargin around it. */
        WrapWithMargin
    }

    /**
     * The space around each tab's title, in pixels.
     */
    public static class TabMargin {
        public final int vertical;
        public final int horizontal;

        public TabMargin(int vertical, int horizontal) {
            this.vertical = vertical;
            this.horizontal = horizontal;
        }
    }

    /**
     * Layout each tab is inflated from, with tabViewTextViewId as its title view; 0 makes a plain
     * text tab.
     */
    public int tabViewLayoutId;
    /**
     * Id of the title TextView inside tabViewLayoutId; it is used both when the tabs are built and
     * by getTabTextView.
     */
    public int tabViewTextViewId;

    /**
     * Equal by default, which gives each tab a width of 0 and a layout weight of 1.
     */
    public TabWidthMode tabWidthMode = TabWidthMode.Equal;
    /**
     * No margins by default; only read in WrapWithMargin mode.
     */
    public TabMargin tabMargin = new TabMargin(0, 0);

    /**
     * Content descriptions of the tabs by position; set before setViewPager, which applies them.
     */
    public SparseArray<String> tabList = new SparseArray<>();

    private final TabStrip tabStrip;
    private ViewPager viewPager;
    @Nullable
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * The pager's last scroll state, kept so that onPageSelected can tell a selection without a
     * drag from one with a drag.
     */
    private int scrollState;
    private final InternalPageChangeListener internalPageChangeListener = new InternalPageChangeListener();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the full visible width when the tabs are narrower, which
        // equal-width tabs need in order to share that width.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * The listener gets the pager's page events through this layout, which follows them itself.
     */
    public void setOnPageChangeListener(@Nullable ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Builds one tab per page of viewPager's adapter; a null pager leaves the row empty.
     */
    public void setViewPager(@Nullable ViewPager viewPager) {
        // The old tabs are dropped and the old pager's listener is removed before the new pager is
        // taken, so only one pager drives the row at a time.
        tabStrip.removeAllViews();
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(internalPageChangeListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(internalPageChangeListener);
            populateTabStrip();
        }
    }

    public int getTabCount() {
        return tabStrip.getChildCount();
    }

    /**
     * @return the title view of the tab at position.
     */
    public TextView getTabTextView(int position) {
        View tab = tabStrip.getChildAt(position);
        // A default tab is itself the title view; an inflated tab is searched for
        // tabViewTextViewId.
        return tab instanceof TextView ? (TextView) tab : (TextView) tab.findViewById(tabViewTextViewId);
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView titleView;
            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                titleView = tabView.findViewById(tabViewTextViewId);
            } else {
                titleView = createDefaultTabView(getContext());
                tabView = titleView;
            }
            titleView.setText(adapter.getPageTitle(i));

            LinearLayout.LayoutParams params;
            if (tabWidthMode == TabWidthMode.WrapWithMargin) {
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                params.setMargins(tabMargin.horizontal, tabMargin.vertical, tabMargin.horizontal, tabMargin.vertical);
            } else {
                params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            }
            tabView.setLayoutParams(params);

            // Positions missing from tabList keep whatever content description the tab already
            // had.
            String description = tabList.get(i, null);
            if (description != null) {
                tabView.setContentDescription(description);
            }
            final int position = i;
            // Moves the pager to this tab's page; the internal listener then moves the bar.
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tabView);
        }
        // Sets the bar and the title colours to the pager's current page as soon as the tabs are
        // built.
        tabStrip.onViewPagerPageChanged(viewPager.getCurrentItem(), 0f);
    }

    private TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setSingleLine();
        // 12dp of padding on every side, truncated to whole pixels.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // Puts the tab's left edge, plus the offset, at the left of the view;
            // HorizontalScrollView clamps the value to the scrollable range.
            scrollTo(selectedChild.getLeft() + positionOffset, 0);
        }
    }

    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Positions that have no tab, such as before the tabs are built, move nothing but
            // still reach the outer listener.
            if (position < tabStrip.getChildCount()) {
                tabStrip.onViewPagerPageChanged(position, positionOffset);
                View selectedTitle = tabStrip.getChildAt(position);
                // The scroll follows the drag in proportion to the tab's width: 0.25 of the way
                // past a 200px tab adds 50px.
                int extraOffset = selectedTitle != null ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
                scrollToTab(position, extraOffset);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Stored before forwarding, so onPageSelected sees the latest state.
            scrollState = state;
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // A selection without a drag (a tab tap) moves the bar at once.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
    }

    /**
     * The tabs' row; draws the bar under the selected tab in the main theme colour and colours
     * the selected title the same.
     */
    private static class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private final int indicatorHeight;
        private final int selectedColor;
        private final int normalColor;
        /**
         * The tab under the bar; selectionOffset, from 0 up to below 1, is how far the bar has
         * moved towards the next tab.
         */
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
            // The bar is 3dp high, truncated to whole pixels.
            indicatorHeight = (int) (3 * getResources().getDisplayMetrics().density);
            selectedColor = ThemeManager.getInstance().getMainThemeColor(
                    context.getColor(ColorResources.default_main_theme_color), ColorResources.default_main_theme_color);
            normalColor = context.getColor(ColorResources.font_tab_itemlist);
            indicatorPaint.setColor(selectedColor);
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            for (int i = 0; i < getChildCount(); i++) {
                View tab = getChildAt(i);
                // Only TextView tabs are recoloured. An inflated layout only gets setSelected, so
                // its own selected-state resources decide how it looks.
                if (tab instanceof TextView) {
                    ((TextView) tab).setTextColor(i == position ? selectedColor : normalColor);
                }
                tab.setSelected(i == position);
            }
            // Redraws so that onDraw moves the bar.
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View selectedTitle = getChildAt(selectedPosition);
            // No bar is drawn when the position has no tab, as in an empty row.
            if (selectedTitle == null) {
                return;
            }
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            View nextTitle = getChildAt(selectedPosition + 1);
            if (selectionOffset > 0f && nextTitle != null) {
                // The bar slides linearly between this tab and the next. With this tab at 0 to 200
                // and the next at 200 to 400, an offset of 0.25 gives 50 to 250.
                left = (int) (selectionOffset * nextTitle.getLeft() + (1f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() + (1f - selectionOffset) * right);
            }
            // The bar fills the bottom indicatorHeight pixels of the strip.
            canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
        }
    }
}
