/*
 * Writes one boolean preference with commit, which stores it synchronously instead of in the
 * background as apply would.
 */
package app.res2;

import android.content.SharedPreferences;

public final class PreferenceUtil {

    public static void saveBooleanPreference(SharedPreferences sp, String key, boolean enabled) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, enabled);
        editor.commit();
    }
}
