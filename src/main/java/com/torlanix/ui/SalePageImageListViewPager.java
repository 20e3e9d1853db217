package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a sale page's images. A zoomable image page can hand it a touch whose pointer is
 * already gone; such a touch is dropped instead of crashing the page.
 */
public class SalePageImageListViewPager extends ViewPager {

    public SalePageImageListViewPager(Context context) {
        super(context);
    }

    public SalePageImageListViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
