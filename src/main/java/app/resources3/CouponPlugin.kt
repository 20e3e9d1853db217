/*
 * Connects the coupon module to the module system. attach builds the coupon Dagger component from
 * ModuleManager's navigation component and stores it in CouponComponentHolder. It then keeps the
 * host package name for route. getSelector returns the CouponFilter object itself, so every caller
 * shares one instance.
 */
package app.resources3

import android.content.Context
import app.coupon5.CouponEntryView
import app.coupon5.RalreNia
import app.modules.ModuleInterface
import app.modules.ModuleManager
import app.modules.ModuleService
import com.google.auto.service.AutoService
import com.torlanix.module.coupon.router.CouponRouteModule
import com.torlanix.module.coupon.ui.list.CouponListFragment
import com.torlanix.module.coupon.ui.main.CouponMainFragment
import coupondi.CouponComponentHolder
import injection.DaggerCouponComponent
import route.RouteModule

/**
 * AutoService writes a ModuleService service entry so that a ServiceLoader can find this class.
 */
@AutoService(ModuleService::class)
class CouponPlugin : ModuleInterface, CouponEntryView {
    var packageName: String? = null

    override fun attach(appContext: Context) {
        val app = ModuleManager.getInstance().navigationComponent

        CouponComponentHolder.component = DaggerCouponComponent.builder()
            .navigationComponent(app)
            .build()
            .also {
                // packageName is set only after the component is built, so route before
                // attach gets an empty package name.
                packageName = appContext.packageName
            }
    }

    override fun getTitle(): String {
        return CouponMainFragment::class.java.name
    }

    override fun getDisplayName(): String {
        return CouponListFragment::class.java.name

    }

    override fun getSelector(): RalreNia {
        return CouponFilter
    }

    /**
     * A new CouponRouteModule is built on every read, using packageName as it is at that moment.
     */
    override val route: RouteModule
        get() = CouponRouteModule(packageName ?: "", 0)
}
