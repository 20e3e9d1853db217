/*
 * Mutable state shared by the interactor and presenter: the built rows, the cached push profile,
 * and access to stored e-mail settings and string resources.
 */
package app.settings2;

import com.torlanix.data.model.notify.EmailNotificationData;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;

import java.util.ArrayList;
import java.util.List;

import preferenceitem.SettingItem;
import environment.AppEnvironment;

public class SettingsState {
    public SettingsDeps deps;
    public List<IndexedLabel> labels = new ArrayList<>();
    /**
     * Null until refreshNotifyItems first runs.
     */
    public List<SettingItem> items;
    /**
     * Null until assigned; updateNotifyProfile does nothing while it is null.
     */
    public NotifyProfileReturnCode returnCode;

    public SettingsState(SettingsDeps deps) {
        this.deps = deps;
    }

    public EmailNotificationData getEmailNotificationData() {
        String json = deps.prefs.prefs.getString(
                "pref_email_notify_data", "");
        // Gson returns null for an empty string, so callers must expect null when nothing is
        // stored.
        return AppEnvironment.gson.fromJson(json, EmailNotificationData.class);
    }

    public final String getStringRes(int resId) {
        // Resolved through the context's resources, so an unknown id throws
        // Resources.NotFoundException.
        return deps.context.getResources().getString(resId);
    }
}
