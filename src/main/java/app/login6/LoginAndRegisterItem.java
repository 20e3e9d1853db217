/*
 * Menu item whose text color and background come from the ThemeManager singleton on each call, and
 * whose label string is resolved from resources on every getText call rather than once at
 * construction as LoginItemBase does; getIcon returns 0.
 */
package app.login6;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.resources.StringIds;
import app.theme.ThemeManager;
import menu2.MenuItem2;

public class LoginAndRegisterItem implements MenuItem2 {

    public Context context;

    public LoginAndRegisterItem(Context context) {
        this.context = context;
    }

    @Override
    public int getId() {
        return ThemeManager.getInstance().getButtonTextColor();
    }

    @Override
    public Drawable getBackground() {
        return ThemeManager.getInstance().getButtonBackground(context);
    }

    @Override
    public String getText() {
        return context.getString(StringIds.login_main_login_and_register);
    }

    @Override
    public int getIcon() {
        return 0;
    }
}
