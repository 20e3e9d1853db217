/*
 * Looks up one module of each required type in the modules list, each on first read, and caches
 * the result. Each lookup takes the first entry of that type and throws a RuntimeException naming
 * the class if there is none. The modules list must be set before any lookup runs. A lookup that
 * has already run keeps its cached module even if modules is replaced later. getInstance returns
 * the object itself so Java callers can reach these members.
 */
package app.modules

import app.coupon5.CouponEntryView
import app.contract.ContractModule
import app.nav.NavigationModule
import app.plugin.PluginModule
import cart.salepage.CartModule
import navigation.CategoryNavigator

object BarcodeGenerator {

    val cartModule by lazy {
        modules.filterIsInstance<CartModule>().firstOrNull()
                ?: throw RuntimeException("ModuleProvider can't find " + CartModule::class.java.simpleName)
    }

    val couponEntryView by lazy {
        modules.filterIsInstance<CouponEntryView>().firstOrNull()
                ?: throw RuntimeException("ModuleProvider can't find " + CouponEntryView::class.java.simpleName)
    }

    val contractModule by lazy {
        modules.filterIsInstance<ContractModule>().firstOrNull()
                ?: throw RuntimeException("ModuleProvider can't find " + ContractModule::class.java.simpleName)
    }

    val navigationModule by lazy {
        modules.filterIsInstance<NavigationModule>().firstOrNull()
                ?: throw RuntimeException("ModuleProvider can't find " + NavigationModule::class.java.simpleName)
    }

    val categoryNavigator by lazy {
        modules.filterIsInstance<CategoryNavigator>().firstOrNull()
                ?: throw RuntimeException("ModuleProvider can't find " + CategoryNavigator::class.java.simpleName)
    }

    val pluginModule by lazy {
        modules.filterIsInstance<PluginModule>().firstOrNull()
                ?: throw RuntimeException("ModuleProvider can't find " + PluginModule::class.java.simpleName)
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and so do
     * the lazy lookups above and ServiceLocator's module entries.
     */
    lateinit var modules: List<ModuleService>

    @JvmStatic
    fun getInstance(): BarcodeGenerator = this

    /** The class name of the info-module list screen, which sidebar items open by name. */
    fun getInfoModuleListName(): String = "com.torlanix.module.infomodule.ui.list.InfoModuleListFragment"

}
