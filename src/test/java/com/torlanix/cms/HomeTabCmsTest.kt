package com.torlanix.cms

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.cms.CmsAdapter
import app.cms2.CmsBlogItemData
import app.cms2.CmsProductCardAItem
import app.cms2.CmsProductCardBItem
import app.cms2.HeaderAItem
import app.config.AppConfig
import app.config.CmsConfig
import app.res2.AppContextHolder
import app.resources.ViewIds
import app.settings.ShopLanguageSettings
import com.torlanix.shopapp.theme.ShopHomePageFragmentV3
import com.torlanix.standin.GraphQlClients
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pricing.PriceFormatHelper

/**
 * The home tab of a CMS shop as the shop's tab pager gets it (the home page wrapped by the app's
 * CmsContext), shown in an activity and filled from the stand-in shop server's CMS home page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabCmsTest {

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
    }

    @Test
    fun cmsShopHomeTabShowsTheServersModules() {
        // The welcome page found the shop's home page built by the CMS.
        CmsConfig.getInstance().setHasCms(true)
        val home = CmsContext.getInstance().wrapFragment(ShopHomePageFragmentV3())
        assertTrue(home is ShopHomePageFragmentV4)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val list = home.requireView().findViewById<RecyclerView>(ViewIds.cms_view_recycler_view)
        val adapter = list.adapter as CmsAdapter
        val deadline = System.currentTimeMillis() + 20_000
        while (adapter.items.none { it is CmsProductCardBItem } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(adapter.items.first() is HeaderAItem)
        assertEquals(2, adapter.items.count { it is CmsProductCardAItem })
        // Three products of the second module, padded to a fourth card for the two-across grid.
        assertEquals(4, adapter.items.count { it is CmsProductCardBItem })
        // The blog module "New in" lists its article.
        assertEquals(listOf("Celadon teapots are back"), adapter.items.filterIsInstance<CmsBlogItemData>().map { it.blogItem.articleTitle })
    }
}
