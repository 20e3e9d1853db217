/*
 * Stores an ad tracking id in the preferences from PreferenceProvider, together with an expiry
 * time one day ahead.
 */
package app.adtracking;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PreferenceProvider;

public class AdTrackingHelper {

    public SharedPreferences prefs;

    public AdTrackingHelper(Context context) {
        prefs = PreferenceProvider.getPreferences(context);
    }

    public void saveTrackingId(String trackingId) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("AdTrackingHelper.adtrackid", trackingId);
        // expires one day from now
        long expireInMillis = System.currentTimeMillis() + 86400000L;
        edit.putLong("AdTrackingHelper.timekey", expireInMillis);
        // commit() writes both values synchronously on the calling thread, so they are saved when
        // saveTrackingId returns.
        edit.commit();
    }


}
