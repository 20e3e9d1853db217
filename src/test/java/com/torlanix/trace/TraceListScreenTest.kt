package com.torlanix.trace

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import actions.ActivityNavigator
import api.client.BffClientHolder
import api.client.WebApiClient
import app.config.AppConfig
import app.network2.RetrofitConfig
import app.res2.AppContextHolder
import app.routing.RouterConfig
import app.settings.ShopLanguageSettings
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.retrofit.apiservice.WebApiServiceKt
import com.torlanix.router.PackageRouteProvider
import com.torlanix.standin.ShopServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pricing.PriceFormatHelper
import retrofit2.Retrofit
import route.NyRouterEngine
import trace.insertTraceSalePageItem
import java.io.File

/**
 * Job "see my favourites": a product the shopper hearts is listed on the favourites page, the
 * first page of the trace list, opened in the content holder.
 */
@RunWith(RobolectricTestRunner::class)
class TraceListScreenTest {

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ShopServer.start(ShopServer.port(), File("stubs/server"))
            server.trustInThisJvm()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun heartedProductIsListedOnTheFavouritesPage() {
        val app = RuntimeEnvironment.getApplication()
        AppConfig.context = app
        AppContextHolder.setApplication(app)
        PriceFormatHelper.init(ShopLanguageSettings(app))
        NyRouterEngine.init(app, listOf(RouterConfig(), PackageRouteProvider(app.packageName)))
        WebApiClient.webApiService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}/"), OkHttpClient.Builder().build()
        ).build().create(WebApiServiceKt::class.java)
        BffClientHolder.bffClient = RetrofitConfig.createGraphQlBuilder(OkHttpClient.Builder().build())
            .serverUrl("https://localhost:${ShopServer.port()}/dordaren/graphql")
            .build()
        BffClientHolder.bffPersistedQueryClient = BffClientHolder.bffClient
        runBlocking { insertTraceSalePageItem("101", AppConfig.getShopId().toString()).first() }
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        ActivityNavigator.forFragment(TraceTelreMexFragment::class.java).navigate(caller)
        val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java,
            shadowOf(caller).nextStartedActivity).setup().get()

        fun favourites() = holder.supportFragmentManager.fragments.filterIsInstance<TraceTelreMexFragment>()
            .firstOrNull()?.takeIf { it.isAdded && it.view != null }?.mAdapter?.items.orEmpty()
        val deadline = System.currentTimeMillis() + 10_000
        while (favourites().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("Chef's knife 20 cm"), favourites().map { it.title })
    }
}
