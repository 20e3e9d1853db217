package com.torlanix.web

import android.app.Application
import android.os.Looper
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatActivity
import app.http.interceptors.AuthCookieInterceptor
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import route.NyRouter
import java.time.Duration

/**
 * The shop's member web pages as a signed-in member opens their links (push, member zone, deep
 * links): the router opens each in the web view screen, which loads the shop's page with the
 * member's session; the stand-in server's page shows that member's orders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ShopWebPagesTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun memberPageLinksShowTheMembersOrdersAndPagesInTheWebView() {
        // Lin Mei signs in; the app keeps her session cookie.
        OkHttpClient.Builder().addInterceptor(AuthCookieInterceptor(app)).build().newCall(
            Request.Builder().url("https://localhost:${ShopServer.port()}/webapi/Member/LoginMember").post(
                FormBody.Builder().add("countryCode", "886").add("cellPhone", "0912000001").add("password", "tea-time-42").build()
            ).build()
        ).execute().close()

        val orders = open("/TelriNex/TradesOrderList")
        assertTrue(orders, orders.contains("<h1>Order list</h1>") && orders.contains("TG260101000001") && orders.contains("Tea mug × 5"))
        val invoice = open("/V2/Invoice/InvoiceDetail/TG260101000001")
        assertTrue(invoice, invoice.contains("<h1>Invoice</h1>") && invoice.contains("NT$1600"))
        // The other member pages take the same way: each link's screen loads its own shop page.
        assertTrue(open("/ref/1/regularorder").contains("<h1>Regular orders</h1>"))
        assertTrue(open("/ref/1/questionlist").contains("<h1>My questions</h1>"))
        assertTrue(open("/fsevent/801/").contains("<h1>Event: Tea tasting Saturday</h1>"))
        // My e-vouchers: its screen builds the page's URL on the app server host.
        assertTrue(open("/V2/telriNex/RedirectToEVoucher").contains("<h1>E-vouchers</h1>"))
        assertTrue(open("/v2/location/bindingfavoritelocation").contains("Harbour Goods Da'an (your favourite store)"))
    }

    /** Opens the shop link with [path] as the app does and returns the page its web view shows. */
    private fun open(path: String): String {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NyRouter.getInstance().findRouteMeta("https://localhost:${ShopServer.port()}$path").navigate(from)
        val screen = Robolectric.buildActivity(WebViewContentActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        var web: WebViewWithControlsFragment? = null
        val end = System.currentTimeMillis() + 20_000
        while (web?.webView?.let { shadowOf(it).lastLoadedUrl } == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            web = screen.supportFragmentManager.fragments.filterIsInstance<WebViewWithControlsFragment>().firstOrNull()
        }
        val url = shadowOf(web!!.webView).lastLoadedUrl
        val request = Request.Builder().url(url)
        CookieManager.getInstance().getCookie(url)?.let { request.header("Cookie", it) }
        return OkHttpClient().newCall(request.build()).execute().body!!.string()
    }
}
