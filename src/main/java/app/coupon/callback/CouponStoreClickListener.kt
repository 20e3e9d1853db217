/*
 * Runs when the store confirmation dialog's button is pressed: it shows the fragment's progress
 * indicator and requests an offline point-coupon exchange for the chosen coupon and store.
 * ValleLorObserver handles the result and hides the progress, and the subscription is kept in the
 * fragment's disposables.
 */
package app.coupon.callback

import android.content.DialogInterface
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.web.CouponSelectStoreWebViewFragment
import app.config.AppConfig

class CouponStoreClickListener(val fragment: CouponSelectStoreWebViewFragment,val couponId:Long,val locationId:Int,val outerLocationCode:String,val storeName:String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.showProgress()
        fragment.disposables.disposables.add(fragment.couponService.exchangePointCoupon(AppConfig.maxCount,couponId,locationId,outerLocationCode,storeName,CouponManager.ChannelType.Offline.toString()).
        subscribeWith(ValleLorObserver(fragment)))
    }
}
