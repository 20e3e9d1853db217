/*
 * Supplies fixed resources instead of theme values: getId resolves the white color, getBackground
 * the login button drawable, and getIcon hands back a drawable resource id rather than a Drawable.
 * The label string is fetched once, in LoginItemBase's constructor, through getLabelResId.
 */
package app.login6;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources.StringIds;

/**
 * Facebook login button:
 * <p>
 * <pre>
 *  * -----------------
 * |     ICON LOGIN_TEXT|
 * * -----------------
 * </pre>
 */
public class FacebookLoginButton extends LoginItemBase {

    public FacebookLoginButton(Context context) {
        super(context);
    }

    @Override
    public int getId() {
        return context.getResources().getColor(ColorIds.cms_color_white);
    }

    @Override
    public int getLabelResId() {
        return StringIds.login_main_fbbtn;
    }

    @Override
    public Drawable getBackground() {
        return context.getDrawable(DrawableIds.bg_facebook_login_btn);
    }

    @Override
    public int getIcon() {
        return DrawableIds.ic_icon_login_fb;
    }
}
