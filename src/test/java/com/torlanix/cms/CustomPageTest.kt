package com.torlanix.cms

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.cms.CmsAdapter
import app.cms2.CmsProductCardAItem
import app.config.AppConfig
import app.res2.AppContextHolder
import app.resources.StringIds
import app.resources.ViewIds
import app.routing.RouterConfig
import app.settings.ShopLanguageSettings
import app.util2.Navigator
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.router.PackageRouteProvider
import com.torlanix.standin.GraphQlClients
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pricing.PriceFormatHelper
import route.NyRouterEngine

/**
 * A CMS custom page opened through its route (Navigator.customPageRoute, as CMS links and the
 * custom page tabs open it): the content holder screen shows the page's modules from the stand-in
 * shop server under the page's own title; a page the shop has not made offers to turn back.
 */
@RunWith(RobolectricTestRunner::class)
class CustomPageTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        AppConfig.context = context
        AppContextHolder.setApplication(context)
        // As the app's start (TorlaNixApplication) does: prices are formatted for the shop.
        PriceFormatHelper.init(ShopLanguageSettings(context))
        GraphQlClients.useStandIn()
        // The content holder screen finds its fragment through the app's router.
        NyRouterEngine.init(context, listOf(RouterConfig(), PackageRouteProvider(context.packageName)))
    }

    @Test
    fun customPageRouteShowsThePagesModulesUnderItsTitle() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Navigator.customPageRoute("new-in").navigate(from)
        val intent = shadowOf(from).nextStartedActivity

        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as CustomPageFragment
        val adapter = page.requireView().findViewById<RecyclerView>(ViewIds.cms_view_recycler_view).adapter as CmsAdapter
        val deadline = System.currentTimeMillis() + 20_000
        while (adapter.items.none { it is CmsProductCardAItem } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("New in", page.title)
        // Three products, padded to a fourth card for the two-across grid.
        assertEquals(4, adapter.items.count { it is CmsProductCardAItem })
    }

    @Test
    fun pageTheShopHasNotMadeOffersToTurnBack() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Navigator.customPageRoute("no-such-page").navigate(from)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(screen.getString(StringIds.hiddenpage_turn_back_dialog_message), message.text.toString())
    }
}
