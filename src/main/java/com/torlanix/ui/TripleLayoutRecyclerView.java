/*
 * Shows a list that, given a GridLayoutManager, sizes its items with a span lookup. Position 0
 * takes a full row when hasHeaderPicture is set. Every other item takes spanCount − viewSpan + 1
 * spans. The constructor creates a PayTypePromotionPresenter that holds the tab bar view, and adds
 * a scroll listener built around this view.
 */
package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import layout.items.PayTypePromotionPresenter;
import tracking.RecyclerScrollListener;

public class TripleLayoutRecyclerView extends RecyclerView {

    public int viewSpan;

    public boolean hasHeaderPicture = false;

    public PayTypePromotionPresenter tabBarState;

    public TripleLayoutRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabBarState = new PayTypePromotionPresenter();
        setOnScrollListener(new RecyclerScrollListener(this));
    }

    public void setHasHeaderPicture(boolean hasHeaderPicture) {
        this.hasHeaderPicture = hasHeaderPicture;
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) layout;
            // viewSpan is reset to the span count each time a grid manager is set, so a later
            // setViewSpan overrides it. For example, with 3 spans, setViewSpan(1) gives each item
            // 3 spans (one per row), and viewSpan 3 gives each item 1 span.
            viewSpan = layoutManager.getSpanCount();
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (hasHeaderPicture && position == 0) {
                        // The span count is read from the current layout manager on each call, not
                        // from the one captured when the lookup was installed.
                        return ((GridLayoutManager) getLayoutManager()).getSpanCount();
                    } else {
                        return ((GridLayoutManager) getLayoutManager()).getSpanCount() - viewSpan + 1;
                    }
                }
            });
        }
    }

    public void setTabBar(LinearLayout tabBar) {
        tabBarState.setView(tabBar);
    }

    public void setViewSpan(int viewSpan) {
        this.viewSpan = viewSpan;
    }
}
