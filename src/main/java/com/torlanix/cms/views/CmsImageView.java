package com.torlanix.cms.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image cell of a CMS module whose height follows its width: either the picture's own
 * proportions (picWidth by picHeight) or, when percentage is set, that fraction of the width.
 */
public class CmsImageView extends AppCompatImageView {
    private int picWidth = 0;
    private int picHeight = 0;
    @Nullable
    private Double percentage = null;

    public CmsImageView(Context context) {
        super(context);
    }

    public CmsImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CmsImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
        requestLayout();
    }

    public int getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
        requestLayout();
    }

    @Nullable
    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(@Nullable Double percentage) {
        this.percentage = percentage;
        requestLayout();
    }

    /**
     * The percentage wins over the picture size; with neither, the image measures as usual.
     * Example: 1080 px wide with picture 600 x 300 gives 540 px high.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (percentage != null) {
            setMeasuredDimension(width, (int) (width * percentage));
        } else if (picWidth > 0 && picHeight > 0) {
            setMeasuredDimension(width, (int) ((long) width * picHeight / picWidth));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
