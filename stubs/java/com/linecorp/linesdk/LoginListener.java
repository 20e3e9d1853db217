package com.linecorp.linesdk;

import com.linecorp.linesdk.auth.LineLoginResult;

/**
 * Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry here). It signs in one stand-in account.
 * Told how a login started by a login button ended.
 */
public interface LoginListener {
    void onLoginSuccess(LineLoginResult result);

    void onLoginFailure(LineLoginResult result);
}
