/*
 * Reuses FacebookLoginButton's white text color and background but swaps in another label resource
 * and returns 0 instead of the icon id.
 */
package app.login6;

import android.content.Context;

import app.resources.StringIds;

public class FacebookPhoneCheckButton extends FacebookLoginButton {

    public FacebookPhoneCheckButton(Context context) {
        super(context);
    }

    @Override
    public int getLabelResId() {
        return StringIds.login_fb_phonecheck_nextstep;
    }

    @Override
    public int getIcon() {
        return 0;
    }
}
