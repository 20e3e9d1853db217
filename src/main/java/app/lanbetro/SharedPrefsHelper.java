/*
 * Writes one string into the saver's preferences file, with apply saving it in the background.
 */
package app.lanbetro;

import android.content.SharedPreferences;

public final class SharedPrefsHelper {

    public static void saveString(BrivaNorDataSaver dataSaver, String key, String value) {
        SharedPreferences.Editor edit = dataSaver.getPreferences().edit();
        edit.putString(key, value);
        edit.apply();
    }
}
