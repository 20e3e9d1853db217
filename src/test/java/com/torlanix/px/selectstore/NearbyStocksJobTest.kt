package com.torlanix.px.selectstore

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import com.torlanix.px.selectstore.nearbystockspopup.NearbyRetailStoreStocksPopup
import com.torlanix.px.telremex.PxTelreMexFragment
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.standin.AppStart
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 28: on the PX mall list, a sold-out product's nearby-stocks tap (the cards hand the list's
 * onNearByStocksClick the sale page id) opens the popup listing the retail stores' stock of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class NearbyStocksJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun soldOutProductsNearbyStocksListsTheStoresStock() {
        val app = RuntimeEnvironment.getApplication()
        val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, Intent(app, ContentFragmentHolderActivity::class.java)
            .putExtras(ContentRedirectActivityArgs(PxTelreMexMainFragment::class.java.name, PxTelreMexMainFragmentArgs(11).toBundle()).toBundle())).setup().get()
        val main = holder.supportFragmentManager.fragments.first { it is PxTelreMexMainFragment }
        val page = AppStart.await { main.childFragmentManager.fragments.firstOrNull { it is PxTelreMexFragment } as PxTelreMexFragment? }

        page.adapter.onNearByStocksClick!!(102, "102", "102")

        val popup = AppStart.await { page.childFragmentManager.fragments.firstOrNull { it is NearbyRetailStoreStocksPopup } }
        val stores = popup.requireView().findViewById<RecyclerView>(R.id.nearby_stocks_popup_recycler_view)
        AppStart.await { stores.adapter?.takeIf { it.itemCount == 2 } }
        val xinyi = ContentScreens.row(stores, "Nearby retail store stocks popup have stocks")
        assertTrue(AppStart.find(xinyi, android.widget.TextView::class.java) { it.text.startsWith("Harbour Goods Xinyi") } != null)
        ContentScreens.row(stores, "Nearby retail store stocks popup no stock")
    }
}
