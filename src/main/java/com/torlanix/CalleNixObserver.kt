/*
 * Receives a CalleNix popup payload, opens the dispatcher's permission gate and decides whether to
 * queue an Ad popup. The decision depends on whether a CalleNix view is visible, whether the
 * payload has an image, and a per-day display allowance. That allowance in CalleNixPrefs is
 * refilled from the payload when its update timestamp changes or a new day has started since the
 * last recorded show.
 */
package com.torlanix

import com.torlanix.callenix.CalleNixWrapper
import app.datetime.DateUtils
import app.prefs.CalleNixPrefs
import coupon.ticket.store.SafeSubscriber

class CalleNixObserver(val activity: MainActivity) : SafeSubscriber<Any>() {
    override fun onNext(t: Any) {
        // Any other payload type throws ClassCastException here.
        val wrapper = t as CalleNixWrapper

        val dispatcher = activity.popupDispatcher
        dispatcher.permissionGranted = true

        val calleNixPrefs = CalleNixPrefs.getInstance(activity)
        // True only when no CalleNix view is visible and the payload has an image URL; a null
        // calleNix counts as not visible.
        var dispatchCalleNixLater = !(activity.calleNix?.isVisible == true ||
                                     wrapper.imageUrl.isEmpty())

        if (dispatchCalleNixLater) {
            // reset display frequency if CalleNix updated
            if (calleNixPrefs.updateTimestamp != wrapper.updateTimestamp) {
                calleNixPrefs.displayFrequencyPerDay = wrapper.displayFrequencyPerDay
            } else {
                // reset display frequency on new day
                val lastShowTime = calleNixPrefs.prefs.getLong("com.torlanix.shareprefs.popup.ad.last.show.time", 0L)
                // A stored 0 means no show was recorded and is passed on as null.
                if (DateUtils.isDifferentDay(if (lastShowTime == 0L) null else lastShowTime)) {
                    calleNixPrefs.displayFrequencyPerDay = wrapper.displayFrequencyPerDay
                } else if (calleNixPrefs.displayFrequencyPerDay <= 0) {
                    // over frequency limit, so don't display
                    dispatchCalleNixLater = false
                }
            }
        }

        if (dispatchCalleNixLater) {
            PopupDispatcher.adWrapper = wrapper
            activity.popupDispatcher.enqueue(PopupDispatcher.PopupType.Ad)
        }

        // Runs even when nothing was queued, since opening the permission gate may release a popup
        // queued earlier.
        activity.popupDispatcher.dispatchNext()
    }

    /**
     * Errors are dropped, so permissionGranted stays as it was and nothing is dispatched.
     */
    override fun onError(e: Throwable) {}
}
