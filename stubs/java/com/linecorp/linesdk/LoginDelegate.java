package com.linecorp.linesdk;

import android.content.Intent;

/**
 * Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry here). It signs in one stand-in account.
 * Carries the activity result of a login back to the login button that started it.
 */
public interface LoginDelegate {
    /** Returns true when the result belonged to a LINE login. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static LoginDelegate create() {
            return new LoginDelegateImpl();
        }
    }
}
