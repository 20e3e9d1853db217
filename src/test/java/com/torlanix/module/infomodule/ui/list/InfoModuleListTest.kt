/*
 * Opens the info module page by BlogNavigator's route from a plain activity and builds
 * ContentFragmentHolderActivity from the recorded intent. setUp points WebApiClient at the local
 * shop server and starts the router the holder screen needs. The test polls the main looper until
 * articles arrive and lays out the list. It then taps the first row and checks the intent it
 * starts, including extras keyed by the argument provider's class name.
 */
package com.torlanix.module.infomodule.ui.list

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import api.client.WebApiClient
import app.config.AppConfig
import app.network2.RetrofitConfig
import app.res2.AppContextHolder
import app.resource3.R
import app.routing.RouterConfig
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.module.infomodule.ui.detail.InfoModuleDetailActivity
import com.torlanix.retrofit.apiservice.WebApiServiceKt
import com.torlanix.router.PackageRouteProvider
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import navigation.BlogNavigator
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Before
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
 * The shop's articles as the info module page shows them (opened through BlogNavigator's info
 * module route, read from the stand-in shop server), and a tap on one opening its detail screen.
 */
@RunWith(RobolectricTestRunner::class)
class InfoModuleListTest {

    companion object {
        /**
         * One server serves the class's test.
         */
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        AppConfig.context = context
        AppContextHolder.setApplication(context)
        // Requests from the list go to the local server's port.
        WebApiClient.webApiService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}"), OkHttpClient.Builder().build()
        ).build().create(WebApiServiceKt::class.java)
        // The content holder screen finds its fragment through the app's router.
        NyRouterEngine.init(context, listOf(RouterConfig(), PackageRouteProvider(context.packageName)))
    }

    @Test
    fun articleListShowsTheShopsArticlesAndATapOpensOne() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Robolectric records the route's intent, which the next line starts as the holder screen.
        BlogNavigator.infoModuleRoute().navigate(from)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(from).nextStartedActivity)
            .setup().get()
        // Runs work already posted to the main looper before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.infomodule_list_recyclerview)
        // Up to 20 seconds of idling the main looper and sleeping 20 ms, until the adapter has
        // items.
        val deadline = System.currentTimeMillis() + 20_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A 480 by 800 size is enough to lay out the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        // Child 0 is the first laid-out row, the first article.
        val row = list.getChildAt(0)
        assertEquals("Brewing oolong", row.findViewById<TextView>(R.id.infomodule_list_item_title).text.toString())
        row.performClick()
        // The tap starts the detail screen from the holder screen, where Robolectric records the
        // intent.
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(InfoModuleDetailActivity::class.java.name, detail.component?.className)
        // The detail's extras are keyed by the argument provider's class name plus a suffix.
        val key = "com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider"
        // The default 0 makes a missing id extra fail the comparison with 501.
        assertEquals(501, detail.getIntExtra("$key.Id", 0))
        assertEquals("Article", detail.getStringExtra("$key.Type"))
    }
}
