/*
 * Holds pending popups in a priority queue and releases them one at a time through LiveEvents, but
 * only once seven readiness flags are all set. Callers store a popup's data in the companion
 * fields, enqueue its PopupType, then call dispatchNext; closing a popup calls showNextPopup to
 * release the next one. The queue and the data fields live in the companion object and are shared
 * by every instance, while the flags belong to each instance. Each event is created lazily on
 * first access.
 */
package com.torlanix

import com.torlanix.callenix.CalleNixWrapper
import coupon.CouponCheckData
import app.cytero.mapping.CyteRoMapping
import app.res2.OrderComparator
import app.res2.ShowAdEvent
import app.res2.ShowAnnouncementEvent
import app.res2.ShowCouponPopupEvent
import app.res2.ShowForceLogoutEvent
import app.livedata.refreshLiveData
import app.observers.MutableLiveEvent
import app.res2.StabilityMarkerFour
import app.res2.StabilityMarkerOne
import app.res2.StabilityMarkerThree
import app.res2.StabilityMarkerTwo
import java.util.PriorityQueue
import main.NavigationState

class PopupDispatcher {

    /**
     * All flags start false, so nothing is shown until each has been set at least once.
     */
    var splashDone = false
    @JvmField
    var tokenReady = false
    var networkReady = false
    var configLoaded = false
    var languageReady = false
    var permissionGranted = false
    var mainScreenReady = false

    /*
     * The same seven readiness flags under the names the main screen sets them by.
     */
    var announcementChecked: Boolean
        get() = splashDone
        set(value) {
            splashDone = value
        }
    var appStatusChecked: Boolean
        get() = networkReady
        set(value) {
            networkReady = value
        }
    /**
     * Shares storage with permissionGranted, so CalleNixObserver setting that flag also makes this
     * read true.
     */
    var cmsHeaderChecked: Boolean
        get() = permissionGranted
        set(value) {
            permissionGranted = value
        }
    var vipSettingChecked: Boolean
        get() = configLoaded
        set(value) {
            configLoaded = value
        }
    var cyteroChecked: Boolean
        get() = languageReady
        set(value) {
            languageReady = value
        }
    var memberHeaderReady: Boolean
        get() = mainScreenReady
        set(value) {
            mainScreenReady = value
        }
    var forceLoginChecked: Boolean
        get() = tokenReady
        set(value) {
            tokenReady = value
        }

    // The events without data hold the marker their observer expects; refreshLiveData posts it
    // again.
    val appDisableEvent = lazy { MutableLiveEvent<Any>(StabilityMarkerTwo()) }
    val couponEvent = lazy { MutableLiveEvent<Any>() }

    val announcementEvent = lazy { MutableLiveEvent<Any>() }
    val forceLogoutEvent = lazy { MutableLiveEvent<Any>() }
    val forceLoginEvent = lazy { MutableLiveEvent<Any>(StabilityMarkerThree()) }
    val telriNexEvent = lazy { MutableLiveEvent<Any>(StabilityMarkerFour()) }
    val adEvent = lazy { MutableLiveEvent<Any>() }
    val screenshotDetectEvent = lazy { MutableLiveEvent<Any>(StabilityMarkerOne()) }
    val navigationEvent = lazy { MutableLiveEvent<NavigationState>() }

    fun enqueue(type: PopupType) {
        // A type that is already waiting is not added again, so repeated enqueues show it once.
        if (popupQueue.contains(type).not()) {
            popupQueue.add(type)
        }
    }

    fun addPopup(type: PopupType) = enqueue(type)

    fun dispatch() = dispatchNext()

    /**
     * Called when a popup is closed: the next one in the queue is shown.
     */
    fun showNextPopup() = dispatchNext()

    // Shows the next pending popup only once every readiness flag is set
    fun dispatchNext() {
        // If any flag is false, the queue is left untouched and a later call must retry.
        if (
            splashDone &&
            networkReady &&
            permissionGranted &&
            configLoaded &&
            languageReady &&
            mainScreenReady &&
            tokenReady
        ) {
            if (popupQueue.isNotEmpty()) {
                // Takes exactly one head per call; the next popup waits for another dispatchNext,
                // usually from showNextPopup.
                when (popupQueue.remove()) {
                    PopupType.AppDisable -> {
                        appDisableEvent.value.refreshLiveData()
                    }
                    PopupType.Coupon -> {
                        // With couponData null, the Coupon entry has already been removed and is
                        // dropped without an event; the Announcement, ForceLogout and Ad branches
                        // behave the same when their data is missing.
                        couponData?.let {
                            couponEvent.value.postValue(ShowCouponPopupEvent(it, couponStatus, couponExtra))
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
     * order rises from AppDisable (1) to ScreenshotDetect (8).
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
        /**
         * These are read when the matching type is dequeued and are never cleared here, so a later
         * enqueue of the same type reuses the last values.
         */
        var announcementId: Int? = null
        var announcementText: String? = null
        var forceLogoutMessage: String? = null
        var couponData: CyteRoMapping.PopupType? = null
        var couponStatus: Int = 0
        var couponExtra: CouponCheckData? = null
        var adWrapper: CalleNixWrapper? = null
        @JvmField
        val popupQueue: PriorityQueue<PopupType> =
            PriorityQueue(PopupType.values().size, OrderComparator.INSTANCE)
    }
}
