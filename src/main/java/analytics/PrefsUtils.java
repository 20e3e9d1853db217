package analytics;

import android.content.SharedPreferences;

public final class PrefsUtils {

    /**
     * Save a boolean setting in SharedPreferences synchronously (commit).
     *
     * @param prefs Where the boolean setting is stored.
     * @param key   Key value of the boolean setting.
     * @param value The boolean value to store.
     */
    public static void putBooleanCommit(SharedPreferences prefs, String key, boolean value) {
        // commit() blocks until the value is written to disk, so avoid calling this on the main
        // thread. Its boolean result is ignored.
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * Save a boolean setting in SharedPreferences in the background (apply).
     *
     * @param prefs Where the boolean setting is stored.
     * @param key   Key value of the boolean setting.
     * @param value The boolean value to store.
     */
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
