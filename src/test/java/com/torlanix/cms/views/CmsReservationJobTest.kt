package com.torlanix.cms.views

import android.view.View
import android.webkit.CookieManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.http.interceptors.AuthCookieInterceptor
import app.network2.RetrofitConfig
import app.resources.ViewIds
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.MainActivity
import com.torlanix.WelcomePageActivity
import com.torlanix.TorlaNixApplication
import com.torlanix.retrofit.apiservice.LoginApiService
import com.torlanix.standin.AppStart
import com.torlanix.cms.views.inline.CmsCateringReservationOrdersCardComponentView
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import com.torlanix.web.CateringReservationDetailFragment
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * A signed-in member finds the CMS home page's reservation module (table reservation at the
 * shop's tea bar, its first store picked) and taps its button: the reservation page of that brand's
 * store opens in the app's web view; a table booked there shows on the home page's reservations
 * module when the member comes back to it.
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
        // The home page loads before the member signs in, as a run from the start goes.
        Robolectric.buildActivity(WelcomePageActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val home = Robolectric.buildActivity(MainActivity::class.java, AppStart.await { shadowOf(app).nextStartedActivity }).setup()
        val list = AppStart.await { home.get().findViewById<RecyclerView>(ViewIds.cms_view_recycler_view)?.takeIf { it.childCount > 0 } }
        RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}"),
            OkHttpClient.Builder().addInterceptor(AuthCookieInterceptor(app)).build()
        ).build().create(LoginApiService::class.java).let {
            runBlocking { it.loginMember("886", 1, "0912000001", "tea-time-42", AppConfig.getShopId(), "", "", null, null, null, null) }
        }
        ContentScreens.row(list, "Harbour Tea Bar").findViewById<View>(ViewIds.order_btn).performClick()

        val next = AppStart.await { shadowOf(app).nextStartedActivity }
        home.pause().stop()
        val page = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, next).setup().get()
        val web = page.supportFragmentManager.fragments.filterIsInstance<CateringReservationDetailFragment>().single()
        assertEquals("https://localhost:${ShopServer.port()}/V2/Catering/ReservationDetail?shopId=1&serviceType=TableReservation&brandId=B1&storeId=S1", web.url)

        // The page's form, posted with the cookies the app gave the web view, books a table for four a week ahead.
        val day = LocalDate.now(ZoneOffset.ofHours(8)).plusDays(7)
        val booked = OkHttpClient().newCall(Request.Builder().url(web.url!!).header("Cookie", CookieManager.getInstance().getCookie(web.url).orEmpty())
            .post(FormBody.Builder().add("date", day.toString()).add("time", "19:30").add("people", "4").build()).build()).execute().body!!.string()
        assertTrue(booked, booked.contains("Table booked for 4"))
        // Back on the home page, its reservations module lists the booking.
        home.restart().resume()
        val card = AppStart.await { list.scrollToPosition(list.adapter!!.itemCount - 1); AppStart.find(list, CmsCateringReservationOrdersCardComponentView::class.java) { true } }
        assertEquals(day.dayOfMonth.toString(), card.day.text.toString().trimStart('0'))
        assertTrue(AppStart.text(card, "Harbour Tea Bar") != null)
    }
}
