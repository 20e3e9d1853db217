/*
 * Small tag label. The constructor inflates a layout into this FrameLayout and pads its TextView
 * by 4dp on each side. It then styles the TextView either through ThemeManager or with a bordered
 * background built here, depending on a CMS flag read once during construction. The setText
 * overloads only pass text to that TextView, so a later change to the flag does not restyle a tag
 * that already exists.
 */
package com.torlanix.product.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.config.CmsConfig;

import app.theme.DisplayUtils;
import app.theme.ThemeManager;

import app.res2.ColorRes;
import app.resources.ViewIds;
import app.res2.LayoutRes2;

import app.ui2.DimensionUtils;

public class ProductSmallTagView extends FrameLayout {

    public TextView tagTextView;

    public ProductSmallTagView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The two-argument inflate attaches the layout to this view and returns this view as the
        // root, so the lookup that follows searches the whole tag.
        View rootView = inflater.inflate(LayoutRes2.layout_product_small_tag_textview, this);

        tagTextView = rootView.findViewById(ViewIds.layout_product_small_tag_textview_textview);

        tagTextView.setPadding(
                DimensionUtils.dpToPx(context, 4f),
                DimensionUtils.dpToPx(context, 4f),
                DimensionUtils.dpToPx(context, 4f),
                DisplayUtils.convertDpToPixel(4f, context.getResources().getDisplayMetrics()));

        if (CmsConfig.getInstance().isTagStyleEnabled()) {
            ThemeManager.getInstance().applyTagTextStyle(tagTextView);
        } else {
            // Fallback style: a 1dp stroke in the themed frame color, a themed white fill, 2dp
            // rounded corners and a themed text color. Each color is passed through ThemeManager
            // before it is applied.
            GradientDrawable tagBackground = new GradientDrawable();
            tagBackground.setStroke(DimensionUtils.dpToPx(context, 1f),
                    ThemeManager.getInstance().getThemeColor(
                            context.getResources().getColor(ColorRes.bg_secondary_tag_frame))
            );

            tagBackground.setColor(ThemeManager.getInstance().getThemeColor(Color.WHITE));
            tagBackground.setCornerRadius(
                    DisplayUtils.convertDpToPixel(2f, context.getResources().getDisplayMetrics()));

            tagTextView.setTextColor(
                    ThemeManager.getInstance().getThemeTextColor(
                            context.getResources().getColor(ColorRes.font_secondary_tag))
            );
            tagTextView.setBackground(tagBackground);
        }
    }

    public void setText(CharSequence charSequence) {
        tagTextView.setText(charSequence);
    }

    public void setText(@StringRes int resId) {
        tagTextView.setText(resId);
    }
}
