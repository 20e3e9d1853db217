package app.cytero.mapping

import android.content.Context
import android.content.SharedPreferences
import app.prefs.PreferenceProvider

/**
 * The coupon and promotion flags kept in the app's default preferences: whether first-download
 * coupons are still offered, whether this device already took one, and whether the coupon entry
 * and its badge are hidden.
 */
class PromotionSharePreferenceHelper(context: Context?) {

    val prefs: SharedPreferences = PreferenceProvider[requireNotNull(context)]

    /**
     * Stops offering first-download coupons; the lists drop them from now on.
     */
    fun disableFirstDownload() {
        prefs.edit().putBoolean(KEY_SHOW_FIRST_DOWNLOAD, false).apply()
    }

    /**
     * True once a first-download e-coupon was collected on this device (set after login).
     */
    fun isDeviceCollected(): Boolean = prefs.getBoolean(KEY_CYTERO_FIRST_DOWNLOAD_PICKED, false)

    /**
     * True once a first-download store coupon was collected on this device (set after login).
     */
    fun hasFirstDownloadRecord(): Boolean = prefs.getBoolean(KEY_COUPON_FIRST_DOWNLOAD_PICKED, false)

    fun isCouponHidden(): Boolean = prefs.getBoolean(KEY_COUPON_HIDDEN, false)

    fun isCouponBadgeDisabled(): Boolean = prefs.getBoolean(KEY_COUPON_BADGE_DISABLED, false)

    companion object {
        private const val KEY_SHOW_FIRST_DOWNLOAD = "com.is.show.firstdownload"
        private const val KEY_CYTERO_FIRST_DOWNLOAD_PICKED = "com.cytero.is.firstdownload.picked"
        private const val KEY_COUPON_FIRST_DOWNLOAD_PICKED = "com.coupon.is.firstdownload.picked"
        private const val KEY_COUPON_HIDDEN = "com.torlanix.promotion.coupon.hidden"
        private const val KEY_COUPON_BADGE_DISABLED = "com.torlanix.promotion.coupon.badge.disabled"
    }
}
