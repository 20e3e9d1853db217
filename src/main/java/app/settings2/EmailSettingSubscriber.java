package app.settings2;

import com.torlanix.data.model.notify.EmailNotificationData;
import com.torlanix.data.model.notify.EmailNotificationReturnCode;

import coupon.ticket.store.SafeSubscriber;
import environment.AppEnvironment;

/**
 * Stores the member's e-mail and SMS switches from the server in the prefs the settings list
 * reads, together with the JSON copy that later updates are sent from.
 */
public class EmailSettingSubscriber extends SafeSubscriber<EmailNotificationReturnCode> {
    private final SettingsInteractor interactor;
    private final SettingsInteractor.NotifyCallback callback;

    public EmailSettingSubscriber(SettingsInteractor interactor, SettingsInteractor.NotifyCallback callback) {
        this.interactor = interactor;
        this.callback = callback;
    }

    @Override
    public void onNext(EmailNotificationReturnCode returnCode) {
        EmailNotificationData data = returnCode.Data;
        // Without data the stored switches stay as they are.
        if (data == null)
            return;
        NotifyPrefs prefs = interactor.deps.prefs;
        prefs.prefs.edit()
                .putBoolean("pref_email_trades_order", data.getIsEnableTelriNex())
                .putBoolean("pref_email_promotion", data.getIsEnableEDM())
                .putBoolean("pref_email_price_drop", data.getIsEnablePriceReduction())
                .putBoolean("pref_sms_promote", data.getIsEnableEdmSMS())
                // The mail-language row shows once the member's mail settings carry a language.
                .putBoolean("com.torlanix.switch.email.lang.status", data.getLanguageType() != null)
                .putString("pref_email_notify_data", AppEnvironment.gson.toJson(data))
                .commit();
        callback.onNotifyLoaded();
    }
}
