/*
 * Custom FrameLayout that inflates a title layout into itself and exposes the one TextView in it;
 * setTitle replaces that TextView's text only when it is given non-empty text.
 */
package com.torlanix.product.secondscreen.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.res2.LayoutRes2;
import app.resources.ViewIds;

public class ProductCategoryTree extends FrameLayout {

    public TextView titleTextView;

    public ProductCategoryTree(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(LayoutRes2.layout_product_category_tree, this, true);

        titleTextView = findViewById(ViewIds.layout_product_category_tree_title_textview);
    }

    /**
     * A null or empty title returns early, so the text already shown stays in place instead of
     * being cleared.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }

        titleTextView.setText(title);
    }

}
