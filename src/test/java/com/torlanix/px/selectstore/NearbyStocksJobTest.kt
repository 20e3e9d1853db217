package com.torlanix.px.selectstore

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.standin.AppStart
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.PxShop
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 28: on a PX shop's mall list, switched to the store service, the sold-out paring knife's card
 * offers the nearby stores' stock; its tap opens the popup listing each retail store's stock of it.
 */
@RunWith(PxShop::class)
@Config(application = TorlaNixApplication::class)
class NearbyStocksJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun soldOutProductsNearbyStocksListsTheStoresStock() {
        val main = ContentScreens.launchApp(RuntimeEnvironment.getApplication())
        val screen = main.window.decorView
        AppStart.tap(screen, "Home delivery")
        AppStart.tap(screen, "Store pickup")
        val knife = AppStart.await { AppStart.find(screen, ProductCardComponentView::class.java) { it.titleView.text.toString() == "Paring knife" } }
        AppStart.tap(knife, "Nearby retail store stocks check")

        // the popup (a bottom sheet) names the product and lists the stores
        AppStart.await { screen.findViewById<TextView>(R.id.nearby_stocks_popup_product_name)?.takeIf { it.isShown && it.text.toString() == "Paring knife" } }
        val stores = screen.findViewById<RecyclerView>(R.id.nearby_stocks_popup_recycler_view)
        AppStart.await { stores.adapter?.takeIf { it.itemCount == 2 } }
        val xinyi = ContentScreens.row(stores, "Nearby retail store stocks popup have stocks")
        assertTrue(AppStart.find(xinyi, TextView::class.java) { it.text.startsWith("Harbour Goods Xinyi") } != null)
        ContentScreens.row(stores, "Nearby retail store stocks popup no stock")
    }
}
