/*
 * Builds one of several coupon-module objects on demand, choosing the class by the integer
 * providerId. Each get() pulls one value from argumentProvider and casts it to the type that
 * class's constructor takes. Every call constructs a new object.
 */
package app.coupon.rx

import android.app.Activity
import android.content.Context
import app.auth.LatestLocationStore
import app.coupon.offline.CouponBarcodeHelper
import app.coupon.offline.CouponOfflineUseRepo
import app.vallelor.ValleLorEntryLayout
import com.torlanix.module.coupon.service.CouponService
import com.torlanix.module.coupon.ui.point.CouponPointAdapter
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity
import com.torlanix.module.coupon.ui.point.CouponPointPresenter
import com.torlanix.module.coupon.ui.point.PointExchangeDataLoader
import com.torlanix.module.coupon.ui.product.CouponProductAdapter
import coupon.store.StoreCouponListViewModel
import javax.inject.Provider

class CouponModuleProvider(
    private val argumentProvider: Provider<*>,
    private val providerId: Int,
) : Provider<Any> {

    /**
     * Each call invokes argumentProvider.get() once and casts the result; a value of the wrong
     * type throws ClassCastException. Any providerId outside 0 to 7, negative ones included, falls
     * to the else branch.
     */
    public override fun get(): Any =
        when (providerId) {
            0 -> CouponService(argumentProvider.get() as String)
            1 -> BrivaNorV2ViewModel(argumentProvider.get() as Context)
            2 -> ValleLorEntryLayout(argumentProvider.get() as Activity)
            3 -> CouponPointAdapter(argumentProvider.get() as CouponPointExchangeListActivity)
            4 -> PointExchangeDataLoader(argumentProvider.get() as CouponPointPresenter)
            5 -> CouponProductAdapter(argumentProvider.get() as String)
            6 -> StoreCouponListViewModel(argumentProvider.get() as CouponRepository)
            7 -> CouponBarcodeHelper(argumentProvider.get() as Context)
            else -> {
                // The one Context feeds both LatestLocationStore and the repo itself, while the
                // shop id comes from the CouponShopIdHolder object.
                val context = argumentProvider.get() as Context
                CouponOfflineUseRepo(
                    CouponShopIdHolder,
                    LatestLocationStore(context),
                    context,
                )
            }
        }


    companion object {
        @JvmStatic
        fun create(argumentProvider: Provider<*>): CouponModuleProvider {
            // Always uses id 0, so the returned provider builds a CouponService from a String
            // argument.
            return CouponModuleProvider(argumentProvider, 0)
        }
    }
}
