/*
 * Module found through AutoService as a ModuleService. attach stores the app's package name. Every
 * read of route builds a fresh CouponRouteModule from that name and 1, using an empty string
 * before attach has run. The title is the hot sale fragment's class name.
 */
package app.res3

import android.content.Context
import app.contract.RouterContract
import app.modules.ModuleInterface
import app.modules.ModuleService
import com.google.auto.service.AutoService
import com.torlanix.module.coupon.router.CouponRouteModule
import com.torlanix.module.hotsale.HotSaleRankingFragment
import route.RouteModule

@AutoService(ModuleService::class)
class HotSaleRouterProvider : RouterContract, ModuleInterface {
    @JvmField
    var packageName: String? = null
    override fun attach(context: Context) {
        packageName = context.packageName
    }

    override fun createRouter(): RouteModule = CouponRouteModule(packageName ?: "", 1)

    override val route: RouteModule
        get() = createRouter()

    override fun getTitle(): String {
        return HotSaleRankingFragment::class.java.name
    }
}
