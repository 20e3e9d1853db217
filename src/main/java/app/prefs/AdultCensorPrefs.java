/*
 * Holds one lazily created handle to a private SharedPreferences file. getInstance is
 * synchronized, so concurrent first calls build only one instance, and contexts passed in later
 * calls are ignored.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdultCensorPrefs {

    public static AdultCensorPrefs instance;
    public SharedPreferences prefs;

    public AdultCensorPrefs(Context context) {
        prefs = context.getSharedPreferences("com.torlanix.adultcencor", Context.MODE_PRIVATE);
    }

    public static synchronized AdultCensorPrefs getInstance(Context appContext) {
        if (instance == null) {
            instance = new AdultCensorPrefs(appContext);
        }
        return instance;
    }
}
