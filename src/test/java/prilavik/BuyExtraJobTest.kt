package prilavik

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import com.torlanix.module.shoppingcart.ui.CartJobBase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The buy-extra job: a cart with a teapot offers the shop's buy-extra item (a tea mug) below the cart;
 * its add button opens the item's SKU sheet, where the member picks what to add.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so the cart list lays out all its rows.
@Config(application = TorlaNixApplication::class, qualifiers = "w360dp-h2000dp")
class BuyExtraJobTest : CartJobBase() {

    @Test
    fun cartOffersTheBuyExtraItemToAdd() {
        signInAndAdd("0912000002", "kettle-7", Triple(201, 2011, 1))
        val cart = openCart()
        val list = { checkPage(cart)?.view?.findViewById<RecyclerView>(ViewIds.shoppingcart_recycler_view) }
        waitFor({ "cart shows ${texts(list())}" }) { "Add a tea mug to your order" in texts(list()) && "Tea mug" in texts(list()) }

        list()!!.findViewById<View>(ViewIds.tv_sale_page_add_car).performClick()
        waitFor({ "cart shows ${texts(list())}" }) { cart.supportFragmentManager.findFragmentByTag("TagSKU") != null }
    }
}
