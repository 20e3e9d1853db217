package com.torlanix.base.views.productinfo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The sold-out mark laid over a product picture in a list row.
 */
public class ProductInfoSoldOutView extends AppCompatTextView {

    public ProductInfoSoldOutView(Context context) {
        super(context);
    }

    public ProductInfoSoldOutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
