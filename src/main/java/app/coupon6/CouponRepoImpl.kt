/*
 * Implements the coupon repository by sending take and detail requests through the API client's
 * api2Service and keeping the first-download flag as a boolean in shared preferences. The network
 * methods return the service's Flowable unchanged. The flag reads as false until
 * markFirstDownloadPicked stores true.
 */
package app.coupon6

import android.content.Context
import app.prefs.PreferenceProvider
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponTakeResponse
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable

class CouponRepoImpl(private val context: Context) : CouponRepo {

    /**
     * Passed as the second argument of every take request; detail requests do not carry it.
     */
    private val couponSupportVersion: Int = 4

    override fun takeCoupon2(couponId: Long): Flowable<PhpCouponTakeResponse> {
        return TorlaNixApiClient.api2Service
            .takeCoupon(couponId, couponSupportVersion)
    }

    override fun isFirstDownloadPicked(): Boolean {
        return PreferenceProvider.getSharedPreferences(context)
            .getBoolean("com.coupon.is.firstdownload.picked", false)
    }

    override fun markFirstDownloadPicked(item: PhpCouponItem) {
        val editor = PreferenceProvider.getSharedPreferences(context).edit()
        editor.putBoolean("com.coupon.is.firstdownload.picked", true)
        // commit writes synchronously, so a read right after it returns true.
        editor.commit()
    }

    override fun getCouponDetail(couponId: Long): Flowable<PhpCouponList> {
        return TorlaNixApiClient.api2Service
            .couponDetail(couponId)
    }
}
