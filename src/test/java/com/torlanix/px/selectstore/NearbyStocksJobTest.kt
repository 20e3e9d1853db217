package com.torlanix.px.selectstore

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.module.shoppingcart.ui.CartJobBase
import com.torlanix.product.ProductPageActivity
import com.torlanix.px.selectstore.nearbystockspopup.NearbyRetailStoreStocksPopup
import com.torlanix.standin.AppStart
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.PxShop
import com.torlanix.standin.ShopServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * On a PX shop's mall list, switched to the store service, the sold-out paring knife's card
 * offers a member the nearby stores' stock; its tap opens the popup listing each retail store's stock of it.
 * Choosing the store that has it, confirmed, makes it the member's store and opens the knife's page.
 */
@RunWith(PxShop::class)
@Config(application = TorlaNixApplication::class)
class NearbyStocksJobTest : CartJobBase() {

    @Test
    fun soldOutProductsNearbyStocksListsTheStoresStock() {
        // A member: only a member's retail store can be switched.
        signInAndAdd("0912000001", "tea-time-42")
        val screen = main.window.decorView
        AppStart.tap(screen, "Home delivery")
        AppStart.tap(screen, "Store pickup")
        val knife = AppStart.await { AppStart.find(screen, ProductCardComponentView::class.java) { it.titleView.text.toString() == "Paring knife" } }
        AppStart.tap(knife, "Nearby retail store stocks check")

        // the popup (a bottom sheet) names the product and lists the stores
        AppStart.await { screen.findViewById<TextView>(R.id.nearby_stocks_popup_product_name)?.takeIf { it.isShown && it.text.toString() == "Paring knife" } }
        // and shows the knife's picture, which the card hands it
        fun popup(fm: FragmentManager): NearbyRetailStoreStocksPopup? = fm.fragments.firstNotNullOfOrNull { it as? NearbyRetailStoreStocksPopup ?: popup(it.childFragmentManager) }
        assertEquals("https://localhost:${ShopServer.port()}/images/salepage-102.png", popup(main.supportFragmentManager)!!.requireArguments().getString("arg_image_url"))
        val stores = screen.findViewById<RecyclerView>(R.id.nearby_stocks_popup_recycler_view)
        AppStart.await { stores.adapter?.takeIf { it.itemCount == 2 } }
        val xinyi = ContentScreens.row(stores, "Nearby retail store stocks popup have stocks")
        assertTrue(AppStart.find(xinyi, TextView::class.java) { it.text.startsWith("Harbour Goods Xinyi") } != null)
        ContentScreens.row(stores, "Nearby retail store stocks popup no stock")

        AppStart.tap(xinyi, "Nearby retail store stocks popup choose store")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val next = AppStart.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == ProductPageActivity::class.java.name } }
        assertEquals(102, ProductPageActivityArgs.fromBundle(next.extras!!).pid)
    }
}
