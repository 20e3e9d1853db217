package com.torlanix.o2oshop.newlocation

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import api.client.WebApiClient
import app.config.AppConfig
import app.navigation.NavigationDestination
import app.network2.RetrofitConfig
import app.res2.AppContextHolder
import app.routing.RouterConfig
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.retrofit.apiservice.WebApiServiceKt
import com.torlanix.router.PackageRouteProvider
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import route.NyRouterEngine

/**
 * Job "find a store": the sidebar's store-list entry opens O2OLocationListFragment in the content
 * holder, which lists the shop's stores from the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
class O2OLocationListScreenTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun sidebarStoreListShowsTheShopsStores() {
        val app = RuntimeEnvironment.getApplication()
        // As TorlaNixApplication starts them.
        AppConfig.context = app
        AppContextHolder.setApplication(app)
        NyRouterEngine.init(app, listOf(RouterConfig(), PackageRouteProvider(app.packageName)))
        WebApiClient.webApiService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}/"), OkHttpClient.Builder().build()
        ).build().create(WebApiServiceKt::class.java)
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        NavigationDestination.O2OLocationListDestination.destination().navigate(caller)
        val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java,
            shadowOf(caller).nextStartedActivity).setup().get()

        val page = holder.supportFragmentManager.findFragmentById(R.id.content_frame) as O2OLocationListFragment
        val deadline = System.currentTimeMillis() + 10_000
        while (page.adapter.items.none { it.type == 0 } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(setOf("Harbour Goods Xinyi", "Harbour Goods Da'an"),
            page.adapter.items.filter { it.type == 0 }.map { it.name }.toSet())
    }
}
