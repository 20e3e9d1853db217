package settingspage

import app.mobilehome.OrderNotificationType
import app.settings2.PromotionSyncCallback
import app.settings2.SettingsInteractor
import com.torlanix.data.model.notify.NotifyProfileReturnCode
import coupon.ticket.store.SafeSubscriber

/**
 * Receives the member's push-notification profiles, keeps them for later updates and copies each
 * switch into the local pref the settings list shows; errors go to the shared handler.
 */
class PromotionSubscriber(
    private val interactor: SettingsInteractor,
    private val callback: PromotionSyncCallback
) : SafeSubscriber<NotifyProfileReturnCode>() {

    override fun onNext(returnCode: NotifyProfileReturnCode) {
        interactor.state.returnCode = returnCode
        val prefs = interactor.deps.prefs.prefs
        val editor = prefs.edit()
        for (item in returnCode.Data?.APPPushProfileList.orEmpty()) {
            // The same type-to-key pairs updateNotifyProfile reads when it sends a switch.
            val key = when (item.type) {
                OrderNotificationType.TelriNex.name -> "pref_trades_order"
                OrderNotificationType.TraceList.name -> "pref_price_drop"
                OrderNotificationType.Activity.name -> "pref_promotion"
                OrderNotificationType.CyteRo.name -> "pref_cytero"
                OrderNotificationType.CustomerService.name -> "pref_serv_reply"
                else -> null
            } ?: continue
            editor.putBoolean(key, item.switchValue)
        }
        editor.commit()
        // The list was built from the prefs before the server's switches arrived.
        callback.presenter.refreshNotifyItems()
    }
}
