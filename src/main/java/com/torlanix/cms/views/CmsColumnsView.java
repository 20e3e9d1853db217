/*
 * Lays out its children in a grid of columnCount equal-width columns, with insideMargin between
 * columns and between rows. onMeasure sets each child's width to the column width and counts
 * height for at most rowCount rows. onLayout then places the children left to right using those
 * measured sizes. The counts come from XML attributes or from setColumn and setRow. Padding is
 * read once in the constructor, so later padding changes are not used.
 */
package com.torlanix.cms.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import res.StyleableIds;

public class CmsColumnsView extends ViewGroup {
    public int rowCount = 0;
    public int columnCount = 0;
    public int insideMargin = 0;
    public int childWidth = 0;
    public int paddingStart;
    public int paddingTop;
    public int paddingEnd;
    public int paddingBottom;

    public CmsColumnsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableIds.CmsColumnsView, 0, 0);

            this.rowCount = ta.getInteger(StyleableIds.CmsColumnsView_rowCount, 0);
            this.columnCount = ta.getInteger(StyleableIds.CmsColumnsView_columnCount, 0);
            this.insideMargin = ta.getDimensionPixelSize(StyleableIds.CmsColumnsView_insideMargin, 0);

            ta.recycle();
        }

        // Start and end padding fall back to left and right padding when the relative padding is
        // 0.
        this.paddingStart = (this.getPaddingStart() != 0) ? this.getPaddingStart() : this.getPaddingLeft();
        this.paddingTop = this.getPaddingTop();
        this.paddingEnd = (this.getPaddingEnd() != 0) ? this.getPaddingEnd() : this.getPaddingRight();
        this.paddingBottom = this.getPaddingBottom();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int currentY = this.paddingTop;
        int currentX = this.paddingStart;
        int currentChildHeight = 0;

        for(int i = 0; i < this.getChildCount(); ++i) {
            View childView = this.getChildAt(i);
            int childViewWidth = childView.getMeasuredWidth();
            int childViewHeight = childView.getMeasuredHeight();

            // Every columnCount children a new row starts. It begins below the tallest child of
            // the previous row, plus insideMargin. columnCount must not be zero.
            if (i != 0 && i % this.columnCount == 0) {
                currentX = this.paddingStart;
                currentY += currentChildHeight + this.insideMargin;
                currentChildHeight = 0;
            }

            // The tallest height is reset at each new row, so each row step uses the tallest
            // child of the row just placed.
            if (childViewHeight > currentChildHeight) {
                currentChildHeight = childViewHeight;
            }

            childView.layout(currentX, currentY,
                    currentX + childViewWidth, currentY + childViewHeight);

            // The next child in the row starts one child width plus insideMargin to the right.
            currentX += childViewWidth + this.insideMargin;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = this.getMeasuredWidth();
        int availableWidth = width - (this.paddingStart + this.paddingEnd);
        // Example: width 360, padding 16 on each side, margin 8 and three columns gives (328 - 16)
        // / 3 = 104. Integer division drops any remainder.
        this.childWidth = (availableWidth - this.insideMargin * (this.columnCount - 1)) / this.columnCount;

        int childSpecWidth = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
        int currentRow = 0;
        int cumulativeHeight = 0;
        int maxRowHeight = 0;
        int childCount = this.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View childView = this.getChildAt(i);
            // Each child's width is forced to the column width, while its height follows its
            // layout params within this view's height spec.
            childView.measure(childSpecWidth, ViewGroup.getChildMeasureSpec(heightMeasureSpec, 0, childView.getLayoutParams().height));

            // Example with two columns, rowCount 2 and five children: at i 2 the loop adds row 1's
            // height, and at i 4 it adds row 2's height and would start row 3. The loop therefore
            // stops with currentRow 2, and the fifth child's height is not counted.
            if (i != 0 && i % this.columnCount == 0) {
                cumulativeHeight += maxRowHeight;
                ++currentRow;
                // Past the row limit the last row's height is already counted
                if (currentRow > this.rowCount) {
                    maxRowHeight = 0;
                    --currentRow;
                    break;
                }

                maxRowHeight = 0;
            } else if (i == 0) {
                ++currentRow;
            }

            int childHeight = childView.getMeasuredHeight();
            if (childHeight > maxRowHeight) {
                maxRowHeight = childHeight;
            }
        }

        int maxHeight = cumulativeHeight + maxRowHeight + this.paddingTop + this.paddingBottom;
        // The gaps are counted for the number of rows actually measured. For example, two
        // measured rows with margin 8 add 8.
        int actualHeight = maxHeight + Math.max(0, currentRow - 1) * this.insideMargin;

        // Width keeps the value measured by super. Height is the computed total, limited by
        // resolveSize to what the parent's spec allows.
        this.setMeasuredDimension(resolveSize(this.getMeasuredWidth(), widthMeasureSpec),
                resolveSize(actualHeight, heightMeasureSpec));
    }

    /**
     * This is zero until the first measure pass sets it.
     */
    public int getChildWidth() {
        return this.childWidth;
    }

    /**
     * The new count is used on the next measure and layout pass.
     */
    public void setColumn(int count) {
        this.columnCount = count;
    }

    public void setRow(int count) {
        this.rowCount = count;
    }
}
