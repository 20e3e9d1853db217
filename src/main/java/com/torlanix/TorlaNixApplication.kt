package com.torlanix

import android.app.Application
import androidx.work.Configuration
import app.config.AppConfig
import app.contract.RouterContract
import app.coupon5.CouponEntryView
import app.modules.BarcodeGenerator
import app.modules.ModuleInterface
import app.modules.ModuleRegistry
import app.modules.ServiceLocator
import app.navi.NaviInfoClassifier
import app.network2.ApiServiceInitializer
import app.res2.ActivityStackCallbacks
import app.res2.AppContextHolder
import app.routing.RouterConfig
import cart.salepage.CartModule
import com.torlanix.cms.CmsContext
import com.torlanix.router.PackageRouteProvider
import navigation.CategoryNavigator
import route.NyRouterEngine
import route.RouteProvider
import app.settings.ShopLanguageSettings
import pricing.PriceFormatHelper

/**
 * The application: sets up, in order, what the rest of the app reads from its first screen on:
 * the context holders, the activity stack tracking, the network services, the feature modules
 * and the router.
 */
class TorlaNixApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        // The holders come first: AppConfig reads its settings through this context, and the
        // modules and services below read both.
        // The CMS context swaps the home tab for the CMS home page when the shop uses CMS.
        AppContextHolder(this).component = CmsContext.getInstance()
        AppConfig.context = this
        // Prices and discounts are formatted in the shop's currency and language everywhere.
        PriceFormatHelper.init(ShopLanguageSettings(this))
        registerActivityLifecycleCallbacks(ActivityStackCallbacks(AppContextHolder.instance))

        // Every service must exist before a module or a screen builds a request.
        ApiServiceInitializer.init(AppConfig, this)

        // The feature modules registered as ModuleServices; each gets the application in the form
        // its interface asks for.
        ModuleRegistry.ensureInitialized()
        BarcodeGenerator.modules.forEach { module ->
            when (module) {
                is CartModule -> module.init(this)
                is CategoryNavigator -> module.attachContext(this)
                is RouterContract -> module.attach(this)
                is CouponEntryView -> module.attach(this)
            }
        }

        NyRouterEngine.init(this, routeProviders())
        // The link classifier the menus, web views and deep links ask for a link's screen.
        ServiceLocator.provider = NaviInfoClassifier()
    }

    /**
     * The app's base routes and URL matchers, the routes declared in code for this package, then
     * the routes of each module, in that order (later providers win for a repeated key).
     */
    private fun routeProviders(): List<RouteProvider> {
        val providers = mutableListOf<RouteProvider>(RouterConfig(), PackageRouteProvider(packageName))
        BarcodeGenerator.modules.forEach { module ->
            (module as? ModuleInterface)?.route?.let { providers.add(it) }
        }
        return providers
    }

    /**
     * WorkManager starts on first use with the default configuration (the app has no start-up
     * provider that would start it).
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()
}
