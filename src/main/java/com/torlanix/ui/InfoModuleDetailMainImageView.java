package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The main picture of an info-module article: as wide as the page, its height following the
 * picture's proportions.
 */
public class InfoModuleDetailMainImageView extends AppCompatImageView {

    public InfoModuleDetailMainImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
