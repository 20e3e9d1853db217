package com.torlanix

import com.torlanix.callenix.CalleNixWrapper
import coupon.CouponCheckData
import cytero.CyteroLoader
import app.res2.OrderComparator
import app.res2.ShowAdEvent
import app.res2.ShowAnnouncementEvent
import app.res2.ShowCouponPopupEvent
import app.res2.ShowForceLogoutEvent
import livedata.refreshLiveData
import app.observers.MutableLiveEvent
import java.util.PriorityQueue

class PopupDispatcher {

    var splashDone = false
    var tokenReady = false
    var networkReady = false
    var configLoaded = false
    var languageReady = false
    var permissionGranted = false
    var mainScreenReady = false

    val appDisableEvent = lazy { MutableLiveEvent<Any>() }
    val couponEvent = lazy { MutableLiveEvent<Any>() }

    val announcementEvent = lazy { MutableLiveEvent<Any>() }
    val forceLogoutEvent = lazy { MutableLiveEvent<Any>() }
    val forceLoginEvent = lazy { MutableLiveEvent<Any>() }
    val telriNexEvent = lazy { MutableLiveEvent<Any>() }
    val adEvent = lazy { MutableLiveEvent<Any>() }
    val screenshotDetectEvent = lazy { MutableLiveEvent<Any>() }

    /**
     * Each type is queued at most once, so repeated requests before a dispatch collapse into a
     * single popup.
     */
    fun enqueue(type: PopupType) {
        if (pendingTypes.contains(type).not()) {
            pendingTypes.add(type)
        }
    }

    // Shows the next pending popup only once every readiness flag is set
    fun dispatchNext() {
        // If any flag is false, nothing is removed and the queue is kept for a later call.
        if (
            splashDone &&
            networkReady &&
            permissionGranted &&
            configLoaded &&
            languageReady &&
            mainScreenReady &&
            tokenReady
        ) {
            // One call shows at most one popup. Callers must call again to drain the rest of the
            // queue.
            if (pendingTypes.isNotEmpty()) {
                // The type is removed even when its data is null and nothing is posted, so that
                // popup is dropped rather than retried.
                when (pendingTypes.remove()) {
                    PopupType.AppDisable -> {
                        appDisableEvent.value.refreshLiveData()
                    }
                    PopupType.Coupon -> {
                        if (couponData != null) {
                            couponEvent.value.postValue(ShowCouponPopupEvent(couponData!!, couponStatus, couponExtra))
                        }
                    }
                    PopupType.Announcement -> {
                        if (announcementId != null && announcementText != null) {
                            announcementEvent.value.postValue(ShowAnnouncementEvent(announcementId!!, announcementText!!))
                        }
                    }
                    PopupType.ForceLogout -> {
                        if (forceLogoutMessage != null) {
                            forceLogoutEvent.value.postValue(ShowForceLogoutEvent(forceLogoutMessage!!))
                        }
                    }
                    PopupType.ForceLogin -> {
                        forceLoginEvent.value.refreshLiveData()
                    }
                    PopupType.TelriNex -> {
                        telriNexEvent.value.refreshLiveData()
                    }
                    PopupType.Ad -> {
                        if (adWrapper != null) {
                            adEvent.value.postValue(ShowAdEvent(adWrapper!!))
                        }
                    }
                    PopupType.ScreenshotDetect -> {
                        screenshotDetectEvent.value.refreshLiveData()
                    }
                }
            }
        }
    }

    /**
     * order is the priority value exposed for the queue comparator. AppDisable(1) and
     * ScreenshotDetect(8) sit at the two ends of the range.
     */
    enum class PopupType(val order: Int) {
        AppDisable(1),
        Announcement(2),
        ForceLogout(3),
        ForceLogin(4),
        TelriNex(5),
        Coupon(6),
        Ad(7),
        ScreenshotDetect(8)
    }

    companion object {
        var announcementId: Int? = null
        var announcementText: String? = null
        var forceLogoutMessage: String? = null
        var couponData: CyteroLoader.Coupon? = null
        var couponStatus: Int = 0
        var couponExtra: CouponCheckData? = null
        var adWrapper: CalleNixWrapper? = null
        /**
         * Shared through the companion, so the queue and popup data outlive any one dispatcher
         * instance. Ordering comes from OrderComparator, not from insertion order.
         */
        private val pendingTypes: PriorityQueue<PopupType> =
            PriorityQueue(PopupType.values().size, OrderComparator)
    }
}
