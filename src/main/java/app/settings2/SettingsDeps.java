/*
 * Bundles the context and notification preferences that the state, interactor and presenter reach
 * through.
 */
package app.settings2;

import android.content.Context;

public class SettingsDeps {
    public Context context;
    public NotifyPrefs prefs;

    public SettingsDeps(Context context, NotifyPrefs prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}
