/*
 * Cart count callback that holds the LoginMainActivity it was built with; the int constructor
 * argument is accepted but not stored.
 */
package app.resources2;

import app.helpers.ShoppingCartCountHelper;

import com.torlanix.module.login.LoginMainActivity;

public final class LoginActivityCallback implements ShoppingCartCountHelper.CartCountCallback {

    public final LoginMainActivity activity;

    public LoginActivityCallback(LoginMainActivity loginMainActivity, int i) {
        activity = loginMainActivity;
    }
}
