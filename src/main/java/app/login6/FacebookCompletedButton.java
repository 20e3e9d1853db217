/*
 * Keeps ThemedLoginButton's icon value of 0 but replaces its theme-driven values: getId returns
 * the white color from resources, getBackground returns the fixed login drawable, and the label
 * comes from login_fb_checksum_completed.
 */
package app.login6;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources.StringIds;

public class FacebookCompletedButton extends ThemedLoginButton {

    public FacebookCompletedButton(Context context) {
        super(context);
    }

    @Override
    public int getId() {
        return context.getResources().getColor(ColorIds.cms_color_white);
    }

    @Override
    public int getLabelResId() {
        return StringIds.login_fb_checksum_completed;
    }

    @Override
    public Drawable getBackground() {
        return context.getDrawable(DrawableIds.bg_facebook_login_btn);
    }
}
