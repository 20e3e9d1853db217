package com.torlanix.product

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.AppConfig
import app.network2.ApiServiceInitializer
import app.res2.AppContextHolder
import app.router2.ProductPageRoutes
import app.routing.RouterConfig
import app.secureprefs.SecurePrefsFactory
import callero.Router
import com.torlanix.router.PackageRouteProvider
import com.torlanix.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import route.NyRouterEngine

/**
 * A product page opened as a product card opens it (the product page route of a sale page id,
 * through the app's router), loaded from the stand-in shop server: the page shows that product and
 * its first screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val appFactory = SecurePrefsFactory.factory

    /** What the app's start (TorlaNixApplication) sets up: services on the shop's hosts, then the router. */
    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        AppContextHolder(context)
        AppConfig.context = context
        // Robolectric has no Android key store: encrypted preferences are plain preferences here.
        SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        ApiServiceInitializer.init(AppConfig, context)
        NyRouterEngine.init(context, listOf(RouterConfig(), PackageRouteProvider(context.packageName)))
    }

    @After
    fun tearDown() {
        SecurePrefsFactory.factory = appFactory
    }

    @Test
    fun productRouteOpensThePageOfThatProduct() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ProductPageRoutes.productPageRouteById(Router, 201).navigate(from, null)
        val intent = shadowOf(from).nextStartedActivity

        val page = Robolectric.buildActivity(ProductPageActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (page.salePageWrapper == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(201, page.salePageId)
        assertEquals("Glazed teapot", page.salePageWrapper!!.title)
        assertTrue(page.firstScreenFragment!!.isAdded)
    }
}
