package app.modules

import app.coupon5.RalreNia
import cart.salepage.CartModule
import java.util.ServiceLoader

/**
 * Loads the feature modules (registered as [ModuleService]s) into [BarcodeGenerator.modules] the
 * first time a module is asked for.
 */
internal object ModuleLoader {

    @Synchronized
    fun ensureLoaded() {
        val loaded = try {
            BarcodeGenerator.modules
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
        if (!loaded) {
            BarcodeGenerator.modules = ServiceLoader.load(ModuleService::class.java).toList()
        }
    }
}

/**
 * The feature modules, for the callers that name them through AppModules.
 */
object AppModules {

    @JvmField
    val instance = this

    @JvmStatic
    fun getInstance(): AppModules = this

    @JvmStatic
    fun get(): AppModules = this

    /** The cart module. */
    val cartModule: CartModule
        get() {
            ModuleLoader.ensureLoaded()
            return BarcodeGenerator.cartModule
        }

    /** The login module's session; logout() signs the member out. */
    val authModule: app.component.AppComponents.LoginSession
        get() = app.component.AppComponents.getLoginManager()
}

/**
 * The feature modules, for the callers that name them through ModuleFactory.
 */
object ModuleFactory {

    @JvmStatic
    fun getInstance(): ModuleFactory = this

    /** Loads the modules unless they are loaded. */
    @JvmStatic
    fun ensureInitialized() = ModuleLoader.ensureLoaded()

    @JvmStatic
    fun getCartModule(): CartModule = AppModules.cartModule

    @get:JvmName("cartModuleValue")
    val cartModule: CartModule
        get() = AppModules.cartModule

    /** The coupon module's selector, which picks the coupon to offer. */
    val ralreNia: RalreNia
        get() {
            ModuleLoader.ensureLoaded()
            return BarcodeGenerator.couponEntryView.getSelector()
        }
}

/**
 * The feature modules, for the callers that name them through ModuleRegistry.
 */
object ModuleRegistry {

    @JvmStatic
    fun getInstance(): ModuleRegistry = this

    /** Loads the modules unless they are loaded. */
    @JvmStatic
    fun ensureInitialized() = ModuleLoader.ensureLoaded()

    val cartModule: CartModule
        get() = AppModules.cartModule

    /**
     * The screen the modules go back to, in the form Class.toString gives ("class " + name).
     */
    @JvmStatic
    fun getClassName(): String = "class com.torlanix.MainActivity"
}
