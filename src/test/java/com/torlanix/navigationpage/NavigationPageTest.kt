package com.torlanix.navigationpage

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.MainActivity
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.WelcomePageActivity
import com.torlanix.activity.ActivityDetailActivity
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.floatingtoolbox.view.FloatingToolbox
import com.torlanix.servicedescription.ServiceDescriptionFragment
import com.torlanix.shopapp.ShopMainFragmentV2
import com.torlanix.shopinformation.ShopInformationTabFragment
import com.torlanix.shopinformation.ShopShoppingInfoWebFragment
import com.torlanix.standin.AppStart
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import com.torlanix.views.NyBottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import app.sidebar.InfoModuleSidebarItem
import app.sidebar.SideBarItem
import com.torlanix.standin.ContentScreens
import content.ContentType
import com.torlanix.web.WebViewWithControlsFragment
import navigation.FragmentLauncher
import okhttp3.OkHttpClient
import okhttp3.Request
import sidebar2.SidebarAdapter
import java.time.Duration

/**
 * The app's shortcuts from its start, against the stand-in server: the side menu from the bottom
 * bar's menu icon (the shop's custom UI) with the shop's shortcuts, categories and custom links, the shop
 * information page (its intro, shopping notice and customer service), the articles and a custom link's shop page (in-app browser) opened from it, and the home
 * page's floating toolbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class NavigationPageTest {

    companion object {
        /**
         * As a class rule, the server is set up before the first test and torn down after the
         * last.
         */
        @ClassRule @JvmField val shop = StandInServer()
    }

    /**
     * The Robolectric application, whose shadow records every activity start that nextStarted
     * reads.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun bottomBarMenuOpensTheSideMenuWithTheShopsCategoriesAndLinks() {
        // The package's launch intent reaches the welcome page, and setup takes it to resumed,
        // which makes it request MainActivity.
        Robolectric.buildActivity(WelcomePageActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
        val bar = main.findViewById<NyBottomNavigationView>(R.id.bottom_navigation_view)
        // The bottom bar's icons arrive with the shop's custom UI, so the test waits until the
        // side-menu action appears among them.
        runUntil { NavigationAction.NavToNavigationPage in bar.getIconsAction() }
        // The action's position in getIconsAction is used as the child index, so the bar's
        // children must follow the icon order.
        bar.getChildAt(bar.getIconsAction().indexOf(NavigationAction.NavToNavigationPage)).performClick()

        val menu = nextStarted()
        assertEquals(NavigationPageActivity::class.java.name, menu.component?.className)
        val list = openSideMenu(menu)
        val titles = sideMenuTitles(list)
        // containsAll leaves the order free and allows other entries, such as the shop's
        // shortcuts.
        assertTrue(titles.toString(), titles.containsAll(listOf("Kitchen", "Tea", "Useful links", "Shipping and returns", "Our stores")))
        // the shop's side-bar shortcuts (its custom UI) head the menu
        AppStart.await { AppStart.text(list, "優惠券") }
    }

    @Test
    fun floatingToolboxOnTheHomePageOpensTheShopsShortcuts() {
        Robolectric.buildActivity(WelcomePageActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
        val toolbox = main.findViewById<FloatingToolbox>(R.id.shop_main_floating_toolbox)
        val box = toolbox.findViewById<View>(R.id.floating_toolbox_box)
        // The box only becomes visible once the toolbox has loaded, so clicking it earlier would
        // do nothing.
        runUntil { box.visibility == View.VISIBLE }
        box.performClick()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The third slot in the dialog holds the shop's shortcut under test.
        assertEquals("Tea club", dialog.findViewById<TextView>(R.id.floating_toolbox_dialog_name_3).text.toString())
        dialog.findViewById<View>(R.id.floating_toolbox_dialog_icon_3).performClick()
        val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, nextStarted()).setup().get()
        val web = holder.supportFragmentManager.fragments.filterIsInstance<WebViewWithControlsFragment>().single()
        // startsWith allows for whatever query string the app adds to the page URL.
        assertTrue(web.url!!, web.url!!.startsWith("https://localhost:${ShopServer.port()}/Page/TeaClub"))
        // The page's link to a sale page opens that product page, whatever query the web view adds.
        shadowOf(web.webView).webViewClient.shouldOverrideUrlLoading(web.webView!!, "https://localhost:${ShopServer.port()}/SalePage/Index/201")
        val product = nextStarted().extras!!
        // Any extra holding 201 is accepted, since the test does not depend on the key the product
        // page is started with.
        assertTrue(product.toString(), product.keySet().any { product.get(it) == 201 })
    }

    @Test
    fun backFromAPagePushedOnTheHomeReturnsToThatHome() {
        Robolectric.buildActivity(WelcomePageActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
        // The home fragment is kept so that assertSame can later prove that back restored this
        // same instance.
        val home = main.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(home is ShopMainFragmentV2)
        // A page pushed over the home on MainActivity's back stack, the way the app's pages push one.
        FragmentLauncher().apply {
            fragment = ServiceDescriptionFragment()
            containerId = R.id.content_frame
            // AddStack puts the transaction on the back stack, which is what back pops.
            mode = FragmentLauncher.TransactionMode.AddStack
        }.launch(main)
        // The commit runs on the looper, so the test waits until the pushed page replaces the home
        // in the frame.
        runUntil { main.supportFragmentManager.findFragmentById(R.id.content_frame) is ServiceDescriptionFragment }

        main.onBackPressed()
        // Idling runs the pop so the checks below see its result.
        shadowOf(Looper.getMainLooper()).idle()
        // Back only pops the page: the home under it shows again, not a new home opened on top.
        assertSame(home, main.supportFragmentManager.findFragmentById(R.id.content_frame))
        // Zero entries left confirms that back popped the push and opened nothing new.
        assertEquals(0, main.supportFragmentManager.backStackEntryCount)
        assertFalse(main.isFinishing)
    }

    @Test
    fun shopInformationFromTheSideMenuShowsTheShopsIntroAndCustomerService() {
        tapSideMenu { it.navigateName == ShopInformationTabFragment::class.java.name }
        val info = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, nextStarted()).setup().get()
        val pager = info.findViewById<ViewPager>(R.id.shop_intro_view_pager)
        // All three pages must be known before the test can page to the notice and customer
        // service.
        runUntil { (pager.adapter?.count ?: 0) == 3 }
        // The pager is measured and laid out at a fixed 480×800, because it only builds page
        // fragments during layout.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 480, 800)
        assertEquals("Shop info supplier name: Harbour Goods Ltd.", info.findViewById<TextView>(R.id.shop_info_supplier_name).text.toString())
        pager.currentItem = 1
        val notice = AppStart.await {
            pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 480, 800)
            // The notice's web fragment is a child of the pager's page fragment, so the search
            // goes through each fragment's child manager.
            info.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ShopShoppingInfoWebFragment>().firstOrNull()?.webView
        }
        // The notice arrives as loaded HTML data, not a URL, so the shadow's last
        // loadDataWithBaseURL is read.
        val html = shadowOf(notice).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("Returns are accepted within 7 days of delivery."))
        pager.currentItem = 2
        // As for the first page: the pager may add the page's fragment only when it is next measured.
        val services = AppStart.await {
            pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 480, 800)
            // The customer-service page counts as ready once its list has an adapter.
            info.findViewById<RecyclerView>(R.id.customer_info_recyclerview)?.takeIf { it.adapter != null }
        }
        // The list is laid out so that it binds its rows; texts only finds rows that are attached
        // as child views.
        services.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        services.layout(0, 0, 480, 800)
        assertTrue(texts(services).toString(), texts(services).containsAll(listOf("Service mail", "+886200000000")))
    }

    @Test
    fun customLinkInTheSideMenuOpensTheShopPageInTheInAppBrowser() {
        tapSideMenu { it.sideBarTitle == "Shipping and returns" }
        val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, nextStarted()).setup().get()
        val web = holder.supportFragmentManager.fragments.filterIsInstance<WebViewWithControlsFragment>().single()
        val url = shadowOf(web.webView).lastLoadedUrl
        // The exact URL is checked, including the shopId and layout query added for the in-app
        // browser.
        assertEquals("https://localhost:${ShopServer.port()}/Page/ReturnPolicy?shopId=1&layout=app", url)
        // The same URL is fetched outside the app to confirm that the server serves the expected
        // page there.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(page, page.contains("Returns are accepted within 7 days of delivery."))
    }

    @Test
    fun articleRowInTheSideMenuOpensTheShopsArticles() {
        // The entry is chosen by its content type, not its title.
        tapSideMenu { it is InfoModuleSidebarItem && it.infoType == ContentType.Article }
        val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, nextStarted()).setup().get()
        val list = holder.findViewById<RecyclerView>(R.id.infomodule_list_recyclerview)
        runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        ContentScreens.row(list, "Brewing oolong")
    }

    @Test
    fun eventInTheSideMenuOpensItsPage() {
        // The menu is built from an explicit intent instead of going through the bottom bar.
        val menu = Robolectric.buildActivity(NavigationPageActivity::class.java, Intent(app, NavigationPageActivity::class.java)).setup().get()
        tapText(menu, "Events")
        tapText(menu, "Tea tasting Saturday")
        val event = Robolectric.buildActivity(ActivityDetailActivity::class.java, nextStarted()).setup().get()
        // The event page sets its URL asynchronously, so the test waits before asserting it.
        runUntil { shadowOf(event.getWebView()).lastLoadedUrl != null }
        assertEquals("https://localhost:${ShopServer.port()}/FSEvent/801/", shadowOf(event.getWebView()).lastLoadedUrl)
    }

    /** Taps the view showing [text] on [screen], or its nearest clickable parent, once it shows. */
    private fun tapText(screen: android.app.Activity, text: String) {
        // await returns the view once the text shows, then the loop climbs to the nearest
        // clickable parent, stopping at the root.
        var v: View = AppStart.await { AppStart.text(screen.window.decorView, text) }
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /** Opens the side menu and taps its first entry that [which] picks. */
    private fun tapSideMenu(which: (SideBarItem) -> Boolean) {
        val list = openSideMenu(Intent(app, NavigationPageActivity::class.java))
        // This call is only for its wait: it returns once the server's items, marked by "Shipping
        // and returns", are in the adapter.
        sideMenuTitles(list)
        val index = (list.adapter as SidebarAdapter).items!!.indexOfFirst(which)
        // RecyclerView only binds rows near the visible area, so the list scrolls before the
        // holder can be found.
        list.scrollToPosition(index)
        runUntil { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    private fun openSideMenu(intent: Intent): RecyclerView {
        val page = Robolectric.buildActivity(NavigationPageActivity::class.java, intent).setup().get()
        return page.findViewById(R.id.sidebar_recycler_view)
    }

    private fun sideMenuTitles(list: RecyclerView): List<String?> {
        // The custom link "Shipping and returns" serves as the marker that the shop's items have
        // loaded.
        runUntil { (list.adapter as SidebarAdapter).items.orEmpty().any { it.sideBarTitle == "Shipping and returns" } }
        return (list.adapter as SidebarAdapter).items.orEmpty().map { it.sideBarTitle }
    }

    /**
     * Collects text depth-first in child order; any TextView subclass, buttons included,
     * contributes its text, and other leaf views contribute nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nextStarted(): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is captured in next the moment
        // it appears.
        runUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Runs the main looper, letting the network threads answer, until [done] or 20 s. */
    private fun runUntil(done: () -> Boolean) {
        // The wait gives up after 20 s and returns either way, so a timeout surfaces in the
        // caller's next assertion or !!.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Each pass runs 50 ms of main-looper time, then sleeps 50 ms of real time so
            // background threads can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }
}
