package app.settings2;

import com.torlanix.data.model.referee.HasRefereeInfo;
import com.torlanix.data.model.referee.IsHasRefereeInfo;

import coupon.ticket.store.SafeSubscriber;

/**
 * Stores the member's referee (bound or not, name and store) in the prefs the referee row reads,
 * then has the list show it.
 */
public class RefereeStatusSubscriber extends SafeSubscriber<IsHasRefereeInfo> {
    private final SettingsInteractor interactor;
    private final boolean isNewLogin;
    private final SettingsInteractor.LoadCallback callback;

    public RefereeStatusSubscriber(SettingsInteractor interactor, boolean isNewLogin, SettingsInteractor.LoadCallback callback) {
        this.interactor = interactor;
        this.isNewLogin = isNewLogin;
        this.callback = callback;
    }

    @Override
    public void onNext(IsHasRefereeInfo info) {
        HasRefereeInfo data = info.getData();
        NotifyPrefs prefs = interactor.deps.prefs;
        prefs.prefs.edit().putBoolean("newrefereebindman", data.isHasRefereeMan()).commit();
        prefs.setRefereeName(data.getName());
        prefs.setRefereeStore(data.getLocationName());
        callback.onRefereeLoaded();
    }
}
