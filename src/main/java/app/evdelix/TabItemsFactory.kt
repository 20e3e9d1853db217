/*
 * Supplies the two barcode tab views, coupon first and then member, building new views with the
 * stored context on each call.
 */
package app.evdelix

import android.content.Context
import app.download.CollectionUtils
import coupon.offline.BarcodeType
import coupon.offline.CouponBarcodeSwitcher

class TabItemsFactory(private val context: Context) : () -> List<CouponBarcodeSwitcher> {
    override fun invoke(): List<CouponBarcodeSwitcher> {
        return CollectionUtils.listOf(
            CouponBarcodeSwitcher(context, BarcodeType.Coupon),
            CouponBarcodeSwitcher(context, BarcodeType.Member)
        )
    }
}
