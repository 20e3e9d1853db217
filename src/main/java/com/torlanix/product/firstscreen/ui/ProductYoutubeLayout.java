/*
 * Inflates its own layout and themes it. The text view gets the theme font color and an audio icon
 * drawn in that color on its left. The frame itself gets the theme background.
 */
package com.torlanix.product.firstscreen.ui;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.theme.ThemeManager;
import app.theme.ViewUtils;

public class ProductYoutubeLayout extends FrameLayout {
    public TextView textView;

    public ProductYoutubeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(LayoutRes2.layout_product_youtube, this, true);

        // In the layout editor preview the theme setup is skipped, so textView stays null there.
        if (isInEditMode()) {
            return;
        }

        textView = findViewById(ViewIds.layout_product_youtube_textview);
        textView.setTextColor(ThemeManager.getInstance().getFontColor());
        // The icon is a state-list drawable tinted with the theme font color, and it is placed at
        // the left of the text at its intrinsic size.
        StateListDrawable icon = ViewUtils.INSTANCE.createDefaultIconDrawable(getContext(), StringIds.icon_audio, ThemeManager.getInstance().getFontColor());
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

        setBackground(ThemeManager.getInstance().getBackgroundDrawable(getContext()));
    }
}
