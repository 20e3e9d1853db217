package com.torlanix.productbrand.category

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.AppConfig
import app.network2.ApiServiceInitializer
import app.res2.AppContextHolder
import app.settings.ShopLanguageSettings
import com.torlanix.standin.StandInServer
import org.junit.ClassRule
import pricing.PriceFormatHelper
import app.routing.RouterConfig
import app.secureprefs.SecurePrefsFactory
import com.torlanix.router.PackageRouteProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import route.NyRouter
import route.NyRouterEngine

/**
 * A brand's page as a shop link opens it: the router starts BrandTelreMexActivity with the brand
 * of the link, and the page loads the brand's setting and then its sale pages from the stand-in
 * shop server, through the services the app sets up at start.
 */
@RunWith(RobolectricTestRunner::class)
class BrandPageTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val appFactory = SecurePrefsFactory.factory

    /** What TorlaNixApplication sets up before the first screen. */
    @Before
    fun startApp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder(app)
        AppConfig.context = app
        PriceFormatHelper.init(ShopLanguageSettings(app))
        // Robolectric has no Android key store: encrypted preferences are plain preferences here.
        SecurePrefsFactory.factory = { context, name, _ -> context.getSharedPreferences(name, Context.MODE_PRIVATE) }
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        ApiServiceInitializer.init(AppConfig, app)
        NyRouterEngine.init(app, listOf(RouterConfig(), PackageRouteProvider(app.packageName)))
    }

    @After
    fun restoreFactory() {
        SecurePrefsFactory.factory = appFactory
    }

    @Test
    fun brandLinkShowsTheBrandAndItsSalePagesNewestFirst() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NyRouter.getInstance().findRouteMeta("https://${AppConfig.getShopDomain()}/v2/Brand/harbour").navigate(from)
        val intent = shadowOf(from).nextStartedActivity

        val page = Robolectric.buildActivity(BrandTelreMexActivity::class.java, intent).setup().get()
        val viewModel = page.viewModel()
        // The page loads on the main thread's coroutines and the network's threads.
        for (i in 0 until 600) {
            if (viewModel.salePages.value.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals("Harbour", viewModel.brandInfo.value.brandDisplayName)
        assertEquals(listOf("Paring knife", "Chef's knife 20 cm"), viewModel.salePages.value.map { it.title })
        assertEquals(2, viewModel.salePageTotalCount.value)
    }
}
