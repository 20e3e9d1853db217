package cart.salepage

import android.app.Application
import app.modules.ModuleService
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import product.sale.ServiceType

/**
 * Cart entry point registered as a module service; every getter may return null.
 */
interface CartModule : ModuleService {
    fun getName(): String?
    fun init(app: Application)
    fun getCartPresenter(): CartActions?
    fun createBottomSheet(sheet: ServiceType): NyBottomSheetDialogFragment

    /**
     * Sets the load step the cart screens go through next, e.g. GetShoppingCart after an item
     * was added elsewhere.
     */
    fun addItem(step: CartActions.LoadStep) {
        getCartPresenter()?.addItem(step)
    }

    fun dispatch(step: CartActions.LoadStep) = addItem(step)

    fun loadStep(step: CartActions.LoadStep) = addItem(step)

    /**
     * Stores the cart json the server sent, for the cart screens to read.
     */
    fun saveCartJson(json: String) {
        getCartPresenter()?.setShoppingCart(json)
    }
}
