/*
 * Reads and writes notification and referee settings in shared preferences, giving each boolean
 * switch its own default. isPrefEnabled reads switches and togglePref flips a switch through it.
 * syncEmailNotifyData then copies one switch, or the mail language, into a Gson-serialized
 * EmailNotificationData kept under its own key. Most writes here call commit, so the value is
 * stored before the method returns.
 */
package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.prefs.SharedPrefsWrapper;
import app.settings.ShopLanguageSettings;
import analytics.PrefsUtils;
import com.torlanix.data.model.notify.EmailNotificationData;
import environment.AppEnvironment;

public class NotifyPrefs {
    /**
     * Backed by a SharedPrefsWrapper built from the app context; methods that also take a prefs
     * argument use that argument instead.
     */
    public SharedPreferences prefs;

    /**
     * Supplies the fallback mail language and the language sent with referee requests.
     */
    public ShopLanguageSettings langProvider;

    public NotifyPrefs(Context appContext) {
        this.langProvider = new ShopLanguageSettings(appContext);
        this.prefs = new SharedPrefsWrapper(appContext);
    }

    public boolean isNewRefereeLogin() {
        return isPrefEnabled("newrefereelogin", prefs);
    }

    public void setNewRefereeLogin(boolean isNewRefereeLogin) {
        PrefsUtils.putBooleanCommit(prefs, "newrefereelogin", isNewRefereeLogin);
    }

    /**
     * Stores the language the notification mails are written in.
     */
    public void setLanguage(String language) {
        prefs.edit().putString("com.torlanix.email.lang.type", language).commit();
    }

    public String getLanguageType() {
        // Falls back to the language provider's default when no mail language has been stored.
        return prefs.getString("com.torlanix.email.lang.type",
                langProvider.getDefaultLanguage2());
    }

    /**
     * The three e-mail keys default to true and every other key to false. On a fresh install,
     * pref_email_promotion reads true while pref_promotion reads false. A value of another type
     * stored under the key makes getBoolean throw ClassCastException, which is logged and read as
     * false.
     */
    public final boolean isPrefEnabled(String key, SharedPreferences prefs) {
        try {
            // email switches are on unless the user turned them off
            switch (key) {
                case "pref_email_promotion":
                case "pref_email_price_drop":
                case "pref_email_trades_order":
                    return prefs.getBoolean(key, true);
                default:
                    return prefs.getBoolean(key, false);
            }
        } catch (ClassCastException e) {
            Log.e("b", "cannot cast key " + key + " to boolean", e);
            return false;
        }
    }

    public boolean isRefereeBindMan() {
        return prefs.getBoolean("newrefereebindman", false);
    }

    public void setRefereeName(String name) {
        prefs.edit().putString("newrefereeName", name).commit();
    }
    public void setRefereeStore(String store) {
        prefs.edit().putString("newrefereeStore", store).commit();
    }

    public final void togglePref(String key, SharedPreferences prefs) {
        boolean isPrefEnabled = isPrefEnabled(key, prefs);
        // This negates the read value, default included, so a never-stored e-mail switch becomes
        // false on its first toggle.
        prefs.edit().putBoolean(key, !isPrefEnabled).commit();
    }

    public final void syncEmailNotifyData(String key, SharedPreferences prefs) {
        // With an empty default Gson returns null, so nothing is written until a blob has been
        // stored under this key.
        String json = prefs.getString(
                "pref_email_notify_data", "");
        EmailNotificationData emailNotificationData =
                AppEnvironment.gson.fromJson(json, EmailNotificationData.class);

        if (emailNotificationData != null) {
            // The value is read back from prefs, so the key's own preference must be updated
            // before this runs. Keys not listed here leave the object unchanged.
            switch (key) {
                case "pref_email_trades_order":
                    emailNotificationData.setIsEnableTelriNex(
                            isPrefEnabled(key, prefs));
                    break;
                case "pref_email_promotion":
                    emailNotificationData.setIsEnableEDM(
                            isPrefEnabled(key, prefs));
                    break;
                case "pref_email_price_drop":
                    emailNotificationData.setIsEnablePriceReduction(
                            isPrefEnabled(key, prefs));
                    break;
                case "pref_sms_promote":
                    emailNotificationData.setIsEnableEdmSMS(
                            isPrefEnabled(key, prefs));
                    break;
                // This case copies the stored mail language instead of a boolean switch.
                case "com.torlanix.email.lang.type":
                    emailNotificationData.setLanguageType(getLanguageType());
                    break;
            }

            // Rewrites the whole blob, even when the key matched no case.
            prefs.edit().putString(
                    "pref_email_notify_data",
                    AppEnvironment.gson.toJson(emailNotificationData)
            ).commit();
        }
    }
}
