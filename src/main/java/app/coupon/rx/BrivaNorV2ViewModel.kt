package app.coupon.rx

import android.content.Context
import android.content.SharedPreferences
import app.prefs.PreferenceProvider

/**
 * Keeps the coupon a guest asked for until the login is done: the coupon id (with its
 * first-download flag) or the coupon code, under the com.torlanix.module.coupon.pending_* keys.
 */
class BrivaNorV2ViewModel(context: Context) {

    val sharedPreferences: SharedPreferences = PreferenceProvider[context]

    /**
     * The coupon id waiting to be collected, or -1 when none waits.
     */
    fun getPendingCouponId(): Long = sharedPreferences.getLong("com.torlanix.module.coupon.pending_coupon_id", -1L)
}
