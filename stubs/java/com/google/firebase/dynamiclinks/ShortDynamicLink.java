package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Stand-in for Firebase Dynamic Links (see FirebaseDynamicLinks): a short link the short-link
 * service made for a long dynamic link.
 */
public interface ShortDynamicLink {
    Uri getShortLink();

    /** How short the path of a short link is. */
    final class Suffix {
        /** A path just long enough to be unique. */
        public static final int SHORT = 2;

        private Suffix() {
        }
    }
}
