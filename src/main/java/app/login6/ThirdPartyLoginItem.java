/*
 * Menu item whose label is passed in by the caller and returned as is, while getId resolves the
 * white color and getBackground the third-party button drawable from resources on every call;
 * getIcon returns 0.
 */
package app.login6;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import menu2.MenuItem2;

public class ThirdPartyLoginItem implements MenuItem2 {

    public final Context context;

    public final String text;

    public ThirdPartyLoginItem(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public int getId() {
        return context.getResources().getColor(ColorIds.cms_color_white);
    }

    @Override
    public Drawable getBackground() {
        return context.getDrawable(DrawableIds.bg_login_thirdparty_btn);
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public int getIcon() {
        return 0;
    }
}
