package unnamed;

import android.os.Bundle;

/**
 * Makes a {@link Bundle} holding one string argument, e.g. the url a web page is opened with.
 */
public final class BundleFactory {

    private BundleFactory() {
    }

    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
