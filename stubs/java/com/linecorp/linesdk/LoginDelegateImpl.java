package com.linecorp.linesdk;

import android.content.Intent;

/**
 * Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry here). It signs in one stand-in account.
 * Logins are answered in place (no LINE screen is started), so no activity result is one of ours.
 */
final class LoginDelegateImpl implements LoginDelegate {
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
