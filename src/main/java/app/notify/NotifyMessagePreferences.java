/*
 * Reads a new-notify-message flag from an app-private preferences file opened in the constructor.
 */
package app.notify;

import android.content.Context;
import android.content.SharedPreferences;

public class NotifyMessagePreferences {
    public SharedPreferences preferences;

    public NotifyMessagePreferences(Context context) {
        preferences = context.getSharedPreferences("com.torlanix.notify.message", Context.MODE_PRIVATE);
    }

    /**
     * Returns false when the key was never written, and the boxed result is never null.
     */
    public Boolean hasNewNotifyMessage() {
        return preferences.getBoolean(Key.HAS_NEW_NOTIFY_MESSAGE, false);
    }

    private static class Key {
        final static String HAS_NEW_NOTIFY_MESSAGE = "com.torlanix.notifymessage.has.new.notify.message";
    }
}
