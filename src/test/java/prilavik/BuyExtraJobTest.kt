package prilavik

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import com.torlanix.module.shoppingcart.ui.CartJobBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import res.R

/**
 * The buy-extra job: a cart with a teapot offers the shop's buy-extra item (a tea mug) below the cart;
 * its add button opens the item's SKU sheet, where the member picks the mug's colour and confirms: the
 * cart reloads from the server with the mug as a line (its SKU name, which the offer card does not show).
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so the cart list lays out all its rows.
@Config(application = TorlaNixApplication::class, qualifiers = "w360dp-h2000dp")
class BuyExtraJobTest : CartJobBase() {

    @Test
    fun memberAddsTheOfferedBuyExtraItem() {
        signInAndAdd("0912000002", "kettle-7", Triple(201, 2011, 1))
        val cart = openCart()
        val list = { checkPage(cart)?.view?.findViewById<RecyclerView>(ViewIds.shoppingcart_recycler_view) }
        waitFor({ "cart shows ${texts(list())}" }) { "Add a tea mug to your order" in texts(list()) && "Tea mug" in texts(list()) }

        list()!!.findViewById<View>(ViewIds.tv_sale_page_add_car).performClick()
        // The SKU sheet opens over the cart, in the cart's own window.
        val sheet = cart.window.decorView
        waitFor({ "sheet shows ${texts(sheet)}" }) { find(sheet, "Grey") != null }
        find(sheet, "Grey")!!.performClick()
        waitFor({ "sheet shows ${texts(sheet)}" }) { sheet.findViewById<View>(R.id.layout_product_sku_confirm_btn).isEnabled }
        sheet.findViewById<View>(R.id.layout_product_sku_confirm_btn).performClick()
        waitFor({ "cart shows ${texts(list())}" }) { "Grey" in texts(list()) }
    }

    @Test
    fun backFromTheCartPageLeavesNoBuyExtraListenerOnIt() {
        signInAndAdd("0912000002", "kettle-7", Triple(201, 2011, 1))
        val cart = openCart()
        waitFor({ "cart shows ${texts(checkPage(cart)?.view)}" }) { "Glazed teapot" in texts(checkPage(cart)?.view) }
        // Back leads to the preview: the cart page goes, the cart screen and its buy-extra presenters stay.
        cart.onBackPressed()
        waitFor({ "cart page still up" }) { checkPage(cart) == null }
        assertEquals(listOf(null, null), listOf(cart.checkoutPresenter!!.updateListener, cart.deliveryPresenter!!.updateListener))
    }
}
