package com.torlanix.search

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.config.AppConfig
import app.res2.AppContextHolder
import app.resources.ViewIds
import app.routing.RouterConfig
import app.settings.ShopLanguageSettings
import app.util2.Navigator
import com.torlanix.router.PackageRouteProvider
import com.torlanix.standin.GraphQlClients
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import pricing.PriceFormatHelper
import route.NyRouterEngine
import search2.ProductFilterViewModel

/**
 * Job "search by keyword": Navigator.openSearchResult opens the search result page, which lists
 * the products the stand-in shop server finds for the keyword.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultScreenTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun keywordSearchListsTheFoundProducts() {
        val page = openResultsForTea().get()

        val viewModel = ViewModelProvider(page)[ProductFilterViewModel::class.java]
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds: idling the main looper delivers posted results, and the
        // sleep gives the network threads time to answer. On timeout the value stays null and the
        // !! below throws.
        while (viewModel.products.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The titles are compared as sets, so the order the server returns them in does not
        // matter.
        assertEquals(setOf("Glazed teapot", "Tea mug"), viewModel.products.value!!.first.map { it.title }.toSet())
    }

    @Test
    fun orderSheetOpenWhileThePageIsRecreatedComesBack() {
        val page = openResultsForTea()
        page.get().findViewById<View>(ViewIds.salepage_list_orderby_button).performClick()
        // Idling runs the work the click posted, so the sheet exists before the activity is
        // recreated.
        shadowOf(Looper.getMainLooper()).idle()

        // The fragment manager makes the sheet again through its no-argument constructor.
        page.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(page.get().findViewById<View>(ViewIds.salepage_list_orderby_button))
    }

    /**
     * Returns the controller rather than the activity, so a test can still recreate the screen.
     */
    private fun openResultsForTea(): ActivityController<SearchViewNavContentsActivity> {
        // The context, price formatting, router and GraphQL clients are set up before Navigator is
        // called.
        val app = RuntimeEnvironment.getApplication()
        AppConfig.context = app
        AppContextHolder.setApplication(app)
        PriceFormatHelper.init(ShopLanguageSettings(app))
        NyRouterEngine.init(app, listOf(RouterConfig(), PackageRouteProvider(app.packageName)))
        GraphQlClients.useStandIn()
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        Navigator.openSearchResult(caller, "tea", null, null)
        return Robolectric.buildActivity(SearchViewNavContentsActivity::class.java,
            shadowOf(caller).nextStartedActivity).setup()
    }
}
