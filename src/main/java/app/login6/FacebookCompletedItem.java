/*
 * Keeps ThemedLoginButton's ThemeManager color, background and icon 0, changing only the label
 * resource.
 */
package app.login6;

import android.content.Context;

import app.resources.StringIds;

public class FacebookCompletedItem extends ThemedLoginButton {

    public FacebookCompletedItem(Context context) {
        super(context);
    }

    @Override
    public int getLabelResId() {
        return StringIds.login_fb_checksum_completed;
    }
}
