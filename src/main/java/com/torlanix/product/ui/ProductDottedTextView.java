/*
 * Custom FrameLayout that inflates a label layout into itself while it is being built. Both
 * setText overloads, one taking a resource id and one taking a character sequence, pass their
 * value to the single label TextView found there.
 */
package com.torlanix.product.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.res2.LayoutRes2;
import app.resources.ViewIds;

public class ProductDottedTextView extends FrameLayout {

    public TextView labelTextView;

    public ProductDottedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(LayoutRes2.layout_product_dotted_textview, this, true);

        // The lookup runs after inflate with attachToRoot set to true, so the label is already a
        // child of this view when findViewById searches for it.
        labelTextView = findViewById(ViewIds.layout_dotted_textview_label_textview);
    }

    public void setText(@StringRes int resId) {
        labelTextView.setText(resId);
    }

    public void setText(@NonNull CharSequence text) {
        labelTextView.setText(text);
    }
}
