/*
 * Makes an image view square: it measures normally, then copies the measured width or height to
 * the other side. The accordingTo attribute picks which side: 0 uses the width and 1 uses the
 * height. Any other value keeps the normal measurement.
 */
package com.torlanix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import res.StyleableIds;

/**
 * 正方形 cutting ImageView.
 */

public class SquareImageView extends AppCompatImageView {
    // 0: square by width, 1: square by height
    public int mAccordingTo = 0;

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray;
        typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.SquareImageView, 0, 0);

        // The attribute is read only when it is present, so a view without it keeps the default 0
        // and is squared by width.
        if (typedArray.hasValue(StyleableIds.SquareImageView_accordingTo)) {
            mAccordingTo = typedArray.getInt(StyleableIds.SquareImageView_accordingTo, 0);
        }

        // The TypedArray must be recycled after use so its storage goes back to the system.
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int squareMeasure;

        // For example, a normal measure of 300x200 becomes 300x300 with mode 0 and 200x200 with
        // mode 1.
        if (mAccordingTo == 0) {
            squareMeasure = getMeasuredWidth();
        } else if(mAccordingTo == 1) {
            squareMeasure = getMeasuredHeight();
        } else {
            // An unknown mode returns early and leaves the size set by super.onMeasure as it is.
            return;
        }

        setMeasuredDimension(squareMeasure, squareMeasure);
    }
}
