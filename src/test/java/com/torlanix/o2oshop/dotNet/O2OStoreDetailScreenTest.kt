package com.torlanix.o2oshop.dotNet

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import api.client.WebApiClient
import app.config.AppConfig
import app.network2.RetrofitConfig
import app.res2.AppContextHolder
import app.routing.RouterConfig
import app.util2.Navigator
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.retrofit.apiservice.WebApiServiceKt
import com.torlanix.router.PackageRouteProvider
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import route.NyRouterEngine

/**
 * Job "see a store's detail": the store-detail route opens O2OStoreDetailFragment in the content
 * holder, which shows the store the stand-in shop server describes; a store it does not know
 * leaves the page empty and asks to retry or go back.
 */
@RunWith(RobolectricTestRunner::class)
class O2OStoreDetailScreenTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private fun openStore(id: Int): ContentFragmentHolderActivity {
        val app = RuntimeEnvironment.getApplication()
        AppConfig.context = app
        AppContextHolder.setApplication(app)
        NyRouterEngine.init(app, listOf(RouterConfig(), PackageRouteProvider(app.packageName)))
        WebApiClient.webApiService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}/"), OkHttpClient.Builder().build()
        ).build().create(WebApiServiceKt::class.java)
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        Navigator.o2oStoreDetailRoute(id).navigate(caller)
        return Robolectric.buildActivity(ContentFragmentHolderActivity::class.java,
            shadowOf(caller).nextStartedActivity).setup().get()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun storeDetailShowsTheStoresName() {
        val holder = openStore(1)

        val title = holder.findViewById<TextView>(R.id.o2o_store_detail_header_title)
        waitFor { !title.text.isNullOrEmpty() }
        assertEquals("Harbour Goods Da'an", title.text.toString())
    }

    @Test
    fun unknownStoreAsksToRetryOrLeave() {
        val holder = openStore(999)

        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("", holder.findViewById<TextView>(R.id.o2o_store_detail_header_title).text.toString())
    }
}
