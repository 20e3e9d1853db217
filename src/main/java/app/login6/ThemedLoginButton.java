package app.login6;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.resources.StringIds;
import app.theme.ThemeManager;

/**
 * This class provides themed button as follows sample. If themed, it uses <code>ThemeManager</code>
 * to retrieve background and text color.
 * <pre>
 * * -----------------
 * |       BUTTON_TEXT|
 * * -----------------
 * </pre>
 */
public class ThemedLoginButton extends LoginItemBase {

    public ThemedLoginButton(Context context) {
        super(context);
    }

    @Override
    public int getId() {
        // Returns the theme's button text colour, not a view id, so callers read this value as a
        // colour.
        return ThemeManager.getInstance().getButtonTextColor();
    }

    @Override
    public int getLabelResId() {
        return StringIds.login_checksum_nextstep;
    }

    @Override
    public Drawable getBackground() {
        // Background comes from the theme on each call, so a theme change shows up the next time
        // it is read.
        return ThemeManager.getInstance().getButtonBackground(context);
    }

    @Override
    public int getIcon() {
        // Zero means no icon: this button shows only its label.
        return 0;
    }
}
