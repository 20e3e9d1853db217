/*
 * Lays out children in rows from left to right, starting a new row when the next child does not
 * fit. childMargin sets the gap between children and between rows. onMeasure runs the same
 * wrapping in advance to find a wrap_content size, and onLayout then places each child at its
 * measured size. GONE children are skipped in both passes. generateLayoutParams gives children
 * MarginLayoutParams, which measureChildWithMargins needs.
 */
package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.theme.DisplayUtils;

/**
 * 用來兜標籤的 {@link android.view.ViewGroup}，放不下時換行。
 */
public class StackLayout extends ViewGroup {
    /**
     * This runs after the super constructor, so resources are ready; the default gap is 10dp
     * converted to pixels.
     */
    public int childMargin = DisplayUtils.dpToPx(10, this.getResources().getDisplayMetrics());

    public StackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // measureChildWithMargins casts each child's params to MarginLayoutParams, so XML children
        // must get this subclass.
        return new StackLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed from this view's top-left corner, and the row width is this view's
        // measured width.
        int top = 0;
        int left = 0;
        int right = getMeasuredWidth();

        int maxHeight = 0;
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == View.GONE) {
                continue;
            }

            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();

            //右邊放不下，換行！
            if (left + childWidth + childMargin > right) {
                // The check counts a trailing margin. For example, with right 300, margin 10 and
                // left 200, a child 100 wide gives 310 > 300 and wraps. A child wider than the row
                // also wraps as the first item, which moves it down by one margin.
                left = 0;
                top += maxHeight + childMargin;

                // The new row starts with no height, so only its own children set how far the next
                // row drops.
                maxHeight = 0;
            }

            // The tallest child so far in the row decides where the next row starts.
            if (maxHeight < childHeight) {
                maxHeight = childHeight;
            }

            // Each child gets exactly its measured size; nothing is cut to fit the row.
            view.layout(left, top, left + childWidth, top + childHeight);

            left += childWidth + childMargin;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure gives the default size for each spec: the spec size under AT_MOST and
        // the suggested minimum under UNSPECIFIED. That width becomes the row limit for the
        // wrapping below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final LayoutParams lp = getLayoutParams();
        // A side is computed from the children only when the spec leaves it open and this view's
        // own layout params ask for WRAP_CONTENT.
        boolean haveWidth = widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED;
        final boolean autoWidth = haveWidth && lp.width == LayoutParams.WRAP_CONTENT;
        boolean haveHeight = heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED;
        final boolean autoHeight = haveHeight && lp.height == LayoutParams.WRAP_CONTENT;
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int childCount = getChildCount();
        int width = 0;
        int height = 0;

        if (autoHeight || autoWidth) {
            int maxRight = 0;
            int freeWidth = 0;
            int rowHeight = 0;
            boolean isFirst = true;

            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);
                if (childView.getVisibility() != View.GONE) {
                    // GONE children are skipped here, as in onLayout.
                    measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);

                    if (isFirst) {
                        isFirst = false;
                        // The first row's height exists only when the height is computed;
                        // otherwise height stays 0 until the fallback below.
                        if (autoHeight) {
                            // The first row's height is taken from the first visible child.
                            height = childView.getMeasuredHeight();
                            rowHeight = height;
                        }
                    }

                    int childWidth = childView.getMeasuredWidth();
                    int childHeight = childView.getMeasuredHeight();

                    //右邊放不下，換行！
                    if (freeWidth + childWidth + childMargin > measuredWidth) {
                        // A wrapped row adds the wrapping child's height plus the margin; the row
                        // before already counts its tallest height.
                        height += childHeight + childMargin;
                        // The new row begins with this child's height and width, so later children
                        // in the row compare against it.
                        rowHeight = childHeight;
                        freeWidth = childWidth + childMargin;
                    } else {
                        //右邊放得下，那就放入
                        freeWidth += childWidth + childMargin;
                        // A taller child in the same row grows the total only by the difference.
                        // For example, rows with 40 then 60 add 20.
                        if (childHeight > rowHeight) {
                            height += childHeight - rowHeight;
                            rowHeight = childHeight;
                        }
                    }

                    // maxRight adds up every child and margin as if all sat in one row, which
                    // gives the widest width the content could want.
                    maxRight += childWidth + childMargin;
                }
            }

            // With no width limit (0), or when everything fits in one row, the summed width is
            // used; for example, a sum of 250 with 300 available gives 250. Otherwise the
            // available width is used.
            if (measuredWidth == 0 || maxRight <= measuredWidth) {
                width = maxRight;
            } else {
                width = measuredWidth;
            }
        } else {
            // When neither side is computed, the children are still measured so onLayout has
            // sizes, but their margins are not taken off.
            measureChildren(widthMeasureSpec, heightMeasureSpec);
        }

        // A side that is not computed takes the size super.onMeasure chose.
        if (!autoHeight) {
            height = measuredHeight;
        }
        if (!autoWidth) {
            width = measuredWidth;
        }

        // resolveSize forces the spec size under EXACTLY and caps the value under AT_MOST.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setChildMargin(int margin) {
        // This only stores the value; it is used the next time the view measures and lays out.
        childMargin = margin;
    }

    /**
     * Per-child XML margins only narrow the space offered during measurement; placement uses
     * childMargin alone.
     */
    public static class StackLayoutParams extends MarginLayoutParams {
        public StackLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public StackLayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
