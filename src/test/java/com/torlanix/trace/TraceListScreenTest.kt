package com.torlanix.trace

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.config.AppConfig
import app.resources.StringIds
import com.torlanix.R
import app.router2.ProductPageRoutes
import callero.Router
import app.util2.Navigator
import com.google.android.material.tabs.TabLayout
import com.torlanix.category.salepagelisthistory.TelreMexHistoryFragment
import com.torlanix.product.ProductPageActivity
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.SignedInApp
import com.torlanix.standin.StandInServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import trace.insertTraceSalePageItem

/**
 * The favourites page with its tabs (favourites, history, back-in-stock alerts), opened by the
 * routes of the bottom bar's favourites and history actions, against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
class TraceListScreenTest {

    /**
     * The server starts once, before the first setUp, and runs until both tests have finished, so
     * whatever one test leaves on it, the other sees.
     */
    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Besides registering the member and keeping their cookie, this sets the Rx main-thread
        // and IO schedulers to trampoline, which tearDown undoes.
        SignedInApp.setUp(app, "0912000081", "green-tea-81")
        ContentScreens.startRouter(app)
        // As the welcome page stores it from the shop's app profile (isEnabledBackInStockAlert).
        AppConfig.featureToggles.isBackInStockAlertEnabled = true
    }

    @After
    fun tearDown() {
        // Without these resets, the trampoline handlers would stay in force for any later test in
        // the same JVM.
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun heartedProductIsListedOnTheFavouritesTabAndItsCartButtonOffersItsSkus() {
        // first() waits for the insert flow's first emission, so the favourite is stored before
        // the page opens, and then stops collecting.
        runBlocking { insertTraceSalePageItem("101", AppConfig.getShopId().toString()).first() }

        val holder = ContentScreens.open(Navigator.traceListFirstTabRoute())
        val tabs = holder.findViewById<TabLayout>(R.id.tab_layout)
        // The tab titles are compared in order, so a reordered tab fails this test just as a
        // missing tab does.
        assertEquals(listOf(StringIds.actionbar_title_favgood, StringIds.main_history, StringIds.product_mask_back_in_stock_alert)
            .map { holder.getString(it) }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The result is an empty list until the fragment exists and has its view, so waitFor keeps
        // polling rather than reading the adapter too early.
        fun favourites() = holder.supportFragmentManager.fragments.filterIsInstance<TraceTelreMexFragment>().firstOrNull()
            ?.takeIf { it.view != null }?.mAdapter?.items.orEmpty()
        ContentScreens.waitFor { favourites().isNotEmpty() }
        assertEquals(listOf("Chef's knife 20 cm"), favourites().map { it.title })
        // Its cart button (the list knows only the sale page id) loads the product and offers its SKU sheet.
        ContentScreens.waitFor { holder.findViewById<View>(R.id.trace_addshoppingcart) != null }
        holder.findViewById<View>(R.id.trace_addshoppingcart).performClick()
        ContentScreens.waitFor { holder.supportFragmentManager.findFragmentByTag("TagSKU") != null }
        assertNotNull(holder.supportFragmentManager.findFragmentByTag("TagSKU"))
    }

    @Test
    fun viewedProductsAreListedNewestFirstOnTheHistoryTab() {
        // For each id, a bare activity serves as the route's origin, and the product page is built
        // from the intent it recorded. Waiting for salePageWrapper means each page has loaded
        // before the next one opens, so 101 is viewed before 102.
        for (id in listOf(101, 102)) {
            val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            ProductPageRoutes.productPageRouteById(Router, id).navigate(from, null)
            val page = Robolectric.buildActivity(ProductPageActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            ContentScreens.waitFor { page.salePageWrapper != null }
        }

        val holder = ContentScreens.open(Navigator.traceListSecondTabRoute())
        // Index 1 is the second tab, history, the one this route selects.
        assertEquals(1, holder.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        fun history() = holder.supportFragmentManager.fragments.filterIsInstance<TelreMexHistoryFragment>().firstOrNull()
            ?.viewModel?.telreMex?.value.orEmpty()
        ContentScreens.waitFor { history().isNotEmpty() }
        // 102 was viewed last, so its title comes first: newest first.
        assertEquals(listOf("Paring knife", "Chef's knife 20 cm"), history().map { it.title })
    }
}
