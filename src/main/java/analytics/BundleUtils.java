package analytics;

import android.os.Bundle;

public final class BundleUtils {

    /**
     * @param value   The double value to store.
     * @param bundle  Where the value to be put.
     * @param flagKey Key of the value.
     */
    public static void putDoubleParam(Double value, Bundle bundle, String flagKey) {
        // The Double is unboxed, so a null value throws NullPointerException.
        bundle.putDouble(flagKey, value);
    }
}
