package settingspage

import app.settings2.ProfileSyncCallback
import app.settings2.SettingsInteractor
import com.torlanix.data.model.referee.LocationRefereeSetting
import coupon.ticket.store.SafeSubscriber

/**
 * Receives the referee profile of the shop and stores whether choosing a referee needs the new
 * login flow; errors go to the shared handler.
 */
class ProfileSubscriber(
    private val interactor: SettingsInteractor,
    private val callback: ProfileSyncCallback
) : SafeSubscriber<LocationRefereeSetting>() {

    override fun onNext(setting: LocationRefereeSetting) {
        interactor.deps.prefs.setNewRefereeLogin(setting.isRequireLogin)
    }
}
