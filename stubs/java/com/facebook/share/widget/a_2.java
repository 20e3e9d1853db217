package com.facebook.share.widget;

import android.os.Bundle;

/**
 * Stand-in for a helper the release build of the app keeps under this name in the Facebook share
 * package (it is in no served artifact): builds the arguments Bundle of a dialog or page from two
 * key/value string pairs.
 */
public final class a_2 {
    private a_2() {
    }

    public static Bundle a(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }
}
