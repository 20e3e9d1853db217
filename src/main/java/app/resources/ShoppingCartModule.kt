/*
 * Registers the shopping cart as a module service found through AutoService, and gives other code
 * its presenter, bottom sheet and route. init must run first: it stores the application, keeps its
 * package name and puts the component in ShoppingCartComponentHolder, which getCartPresenter then
 * reads.
 */
package app.resources

import android.app.Application
import android.os.Bundle
import app.res2.AppContextHolder
import app.modules.ModuleInterface
import app.modules.ModuleService
import app.shoppingcart.di.ShoppingCartComponent
import app.shoppingcart.di.ShoppingCartComponentHolder
import cart.salepage.CartActions
import cart.salepage.CartModule
import com.google.auto.service.AutoService
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.module.coupon.router.CouponRouteModule
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorOrderInfoPopup
import product.sale.ServiceType
import route.RouteModule

@AutoService(ModuleService::class)
class ShoppingCartModule : CartModule, ModuleInterface {

    /**
     * Null until init runs; the route getter turns null into an empty string.
     */
    var packageName: String? = null

    override fun init(application: Application) {
        AppContextHolder.setApplication(application)
        packageName = application.packageName

        val shoppingCartComponent = ShoppingCartComponent(
            CheckoutDataSourceImpl(),
            CartRegistrationPresenter()
        )
        ShoppingCartComponentHolder.shoppingCartComponent = shoppingCartComponent
    }

    override fun getName(): String {
        // The module name is the activity's fully qualified class name.
        return ShoppingCartActivity::class.java.name
    }

    override fun getCartPresenter(): CartActions {
        return ShoppingCartComponentHolder.shoppingCartComponent.shoppingCartDataManager
    }

    override fun createBottomSheet(serviceType: ServiceType): NyBottomSheetDialogFragment {

        // The service type is passed in the fragment arguments under arg_service_type, so it is
        // restored when the fragment is recreated.
        return MelnoLorOrderInfoPopup().apply {
            val args = Bundle()
            args.putSerializable("arg_service_type", serviceType)
            arguments = args
        }
    }

    override val route: RouteModule
        get() = CouponRouteModule(packageName.orEmpty(), 2)

}
