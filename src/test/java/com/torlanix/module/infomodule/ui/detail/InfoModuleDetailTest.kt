/*
 * Opens an article by BlogNavigator's content route from a plain activity, then starts the intent
 * it recorded as InfoModuleDetailActivity. WebApiClient points at the local shop server. The test
 * polls the main looper until the recycler has items and lays it out so rows exist. It then checks
 * the title, the HTML handed to the WebView and the recommended products' texts.
 */
package com.torlanix.module.infomodule.ui.detail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import api.client.WebApiClient
import app.config.AppConfig
import app.network2.RetrofitConfig
import app.res2.AppContextHolder
import app.resource3.R
import com.torlanix.retrofit.apiservice.WebApiServiceKt
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import navigation.BlogNavigator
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
import pricing.PriceFormatHelper
import app.settings.ShopLanguageSettings
import retrofit2.Retrofit

/**
 * An article of the info module opened as the list opens it (BlogNavigator's content route): its
 * title, its text and the products recommended with it, read from the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
class InfoModuleDetailTest {

    companion object {
        /**
         * One server serves the class's test.
         */
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun articleShowsItsTextAndRecommendedProducts() {
        val context = RuntimeEnvironment.getApplication()
        // The app globals are set before the API client is built and any screen starts.
        AppConfig.context = context
        AppContextHolder.setApplication(context)
        PriceFormatHelper.init(ShopLanguageSettings(context))
        // Replaces the shared web API service with one on the local server's port, configured by
        // RetrofitConfig.
        WebApiClient.webApiService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}"), OkHttpClient.Builder().build()
        ).build().create(WebApiServiceKt::class.java)
        // A plain activity to navigate from; Robolectric records the intent instead of starting
        // the screen.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BlogNavigator.contentRoute("Article", 501, "Brewing oolong").navigate(from)
        // Builds the detail screen from the recorded intent, so it gets the route's extras (type,
        // id 501, title).
        val screen = Robolectric.buildActivity(InfoModuleDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

        val list = screen.findViewById<RecyclerView>(R.id.infomodule_detail_recyclerview)
        // Up to 20 seconds: each round idles the main looper so posted results are delivered, then
        // sleeps 20 ms. If the loop times out, the assertions below fail on the empty list.
        val deadline = System.currentTimeMillis() + 20_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // An exact 480 by 4000 size gives room for the rows, which the recycler creates only on
        // layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)

        assertEquals("Brewing oolong", screen.findViewById<TextView>(R.id.infomodule_detail_title_txt).text.toString())
        // The WebView does not render here; its shadow keeps the data of the last
        // loadDataWithBaseURL, and the text is checked there.
        val text = shadowOf(screen.findViewById<WebView>(R.id.infomodule_detail_content_webview)).lastLoadDataWithBaseURL.data
        assertTrue(text, text.contains("Use water just off the boil"))
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Glazed teapot", "Tea mug")))
    }

    /**
     * Collects, depth first, the text of every TextView under v; other views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
