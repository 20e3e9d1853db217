/*
 * Holds the shared state and disposables for the settings screen and pushes one app push switch to
 * the API. updateNotifyProfile copies the stored value of one switch into every matching entry of
 * the cached profile list. It then sends the whole profile and runs the completion callback when
 * the call emits a response or fails. ProfileCallback and UpdateCallback declare no methods.
 */
package app.settings2;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.notify.NotifyProfile;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.mobilehome.OrderNotificationType;
import coupon.ticket.store.DisposableHolder;
import coupon.ticket.store.ErrorHandler;
import coupon.ticket.store.SafeSubscriber;

public class SettingsInteractor {
    public interface CompleteCallback {
        public void onComplete();
    }

    public interface NotifyCallback {
        /** The member's e-mail switches are stored: the list shows them. */
        void onNotifyLoaded();
    }

    public interface ProfileCallback {
    }

    public interface LoadCallback {
        /** The member's referee is stored: the list shows it. */
        void onRefereeLoaded();
    }

    public interface UpdateCallback {

    }

    public interface EmailUpdateCallback {
        /** The server took the member's e-mail and SMS switches: the list shows them again. */
        void onEmailUpdated();
    }

    public SettingsDeps deps;
    public SettingsState state;
    /**
     * Subscriptions from this class and from the presenter are collected here.
     */
    public DisposableHolder disposables;

    public SettingsInteractor(SettingsDeps deps, SettingsState state, DisposableHolder disposables) {
        this.deps = deps;
        this.state = state;
        this.disposables = disposables;
    }

    public void updateNotifyProfile(final OrderNotificationType type, CompleteCallback callback) {
        NotifyProfileReturnCode returnCode = state.returnCode;
        // Without a cached profile there is nothing to send, so the method returns and the
        // callback never runs.
        if (returnCode == null)
            return;

        // Prefs come from state.deps, not from the deps field.
        NotifyPrefs prefs = state.deps.prefs;
        boolean switchValue = false;
        // Each type reads its push switch, which defaults to false; a type with no case here sends
        // false.
        switch (type) {
            case TelriNex:
                switchValue = prefs.isPrefEnabled("pref_trades_order", prefs.prefs);
                break;
            case TraceList:
                switchValue = prefs.isPrefEnabled("pref_price_drop", prefs.prefs);
                break;
            case Activity:
                switchValue = prefs.isPrefEnabled("pref_promotion", prefs.prefs);
                break;
            case CyteRo:
                switchValue = prefs.isPrefEnabled("pref_cytero", prefs.prefs);
                break;
            case CustomerService:
                switchValue = prefs.isPrefEnabled("pref_serv_reply", prefs.prefs);
                break;
        }

        for (NotifyProfile item : returnCode.Data.APPPushProfileList) {
            // Matches by enum name. For example, Activity sets every entry whose type is
            // "Activity" to the stored pref_promotion value.
            if (item.type.equals(type.name())) {
                item.switchValue = switchValue;
            }
        }

        // The whole cached profile is sent, not only the changed entries.
        disposables.disposables.add(TorlaNixApiClient.setAppPushProfile(returnCode).
                subscribeWith(new SafeSubscriber<ReturnCode>() {
                    @Override public void onError(Throwable e) {
                        ErrorHandler.handleError(e);
                        // The callback runs on error as well as on success.
                        callback.onComplete();
                    }

                    @Override public void onNext(ReturnCode returnCode) {
                        // Runs once for each emitted response.
                        callback.onComplete();
                    }
                }));
    }
}
