package com.torlanix.cms.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.http.interceptors.AuthCookieInterceptor
import app.network2.RetrofitConfig
import app.resources.ViewIds
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.TorlaNixApplication
import com.torlanix.retrofit.apiservice.LoginApiService
import com.torlanix.standin.AppStart
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import com.torlanix.web.CateringReservationDetailFragment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Job 9: a signed-in member finds the CMS home page's reservation module (table reservation at the
 * shop's tea bar, its first store picked) and taps its button: the reservation page of that brand's
 * store opens in the app's web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class CmsReservationJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun reservationModuleOpensTheBookingPageOfThePickedStore() {
        val app = RuntimeEnvironment.getApplication()
        RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}"),
            OkHttpClient.Builder().addInterceptor(AuthCookieInterceptor(app)).build()
        ).build().create(LoginApiService::class.java).let {
            runBlocking { it.loginMember("886", 1, "0912000001", "tea-time-42", AppConfig.getShopId(), "", "", null, null, null, null) }
        }
        val main = ContentScreens.launchApp(app)
        val list = AppStart.await { main.findViewById<RecyclerView>(ViewIds.cms_view_recycler_view)?.takeIf { it.childCount > 0 } }
        ContentScreens.row(list, "Harbour Tea Bar").findViewById<View>(ViewIds.order_btn).performClick()

        val next = AppStart.await { shadowOf(app).nextStartedActivity }
        val page = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, next).setup().get()
        val web = page.supportFragmentManager.fragments.filterIsInstance<CateringReservationDetailFragment>().single()
        assertEquals("https://localhost:${ShopServer.port()}/V2/Catering/ReservationDetail?shopId=1&serviceType=TableReservation&brandId=B1&storeId=S1", web.url)
    }
}
