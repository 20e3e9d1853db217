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
    fun init(app: Application?)
    fun getCartPresenter(): CartActions?
    fun createBottomSheet(sheet: ServiceType?): NyBottomSheetDialogFragment?
}
