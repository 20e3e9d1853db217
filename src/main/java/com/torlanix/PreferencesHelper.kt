package com.torlanix

import app.lanbetro.BrivaNorDataSaver
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import coupon.ticket.store.SafeSubscriber

/**
 * Saves the member zone display settings loaded at each resume of the main screen, then marks that
 * step of the popup dispatcher done (also when loading failed).
 */
class PreferencesHelper(private val activity: MainActivity) : SafeSubscriber<VIPMemberDisplaySettings>() {
    override fun onNext(settings: VIPMemberDisplaySettings) {
        BrivaNorDataSaver().saveVipMemberDisplaySettings(settings)
        done()
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        done()
    }

    private fun done() {
        activity.popupDispatcher.vipSettingChecked = true
        activity.popupDispatcher.dispatch()
    }
}
