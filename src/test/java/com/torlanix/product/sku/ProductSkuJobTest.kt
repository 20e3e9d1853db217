package com.torlanix.product.sku

import android.view.View
import com.torlanix.TorlaNixApplication
import com.torlanix.product.ProductPageActivity
import com.torlanix.standin.AppStart
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import res.R

/**
 * The product page opened by its deep link from the app's start; the user taps "add to
 * cart", picks Celadon and two of it in the SKU sheet and confirms: the stand-in shop's cart holds them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ProductSkuJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    /** The teapot's page (201) with its SKU sheet open and Celadon chosen. */
    private fun celadonSheet(): ProductPageActivity {
        val page = AppStart.open("/SalePage/Index/201", ProductPageActivity::class.java)
        AppStart.await { page.salePageWrapper }

        page.findViewById<View>(R.id.product_salepage_add_shoppingcart_btn).performClick()
        AppStart.await { AppStart.text(page.window.decorView, "Celadon") }.performClick()
        return page
    }

    @Test
    fun chosenSkuGoesIntoTheCart() {
        val page = celadonSheet()
        // Two of them: "+" once the chosen SKU has enabled the quantity.
        AppStart.await { page.findViewById<View>(R.id.addcart_qty).takeIf { it.isEnabled } }
        page.findViewById<View>(R.id.addcart_btn_qty_plus).performClick()
        AppStart.await { page.findViewById<android.widget.EditText>(R.id.addcart_qty).takeIf { it.text.toString() == "2" } }
        page.findViewById<View>(R.id.layout_product_sku_confirm_btn).performClick()

        val line = AppStart.await { AppStart.cartLine(2012) }
        assertEquals(201, line.salePageId)
        assertEquals(2, line.qty)
    }

    @Test
    fun overlongQuantityIsClampedToTheMost() {
        val page = celadonSheet()
        val qty = AppStart.await { page.findViewById<android.widget.EditText>(R.id.addcart_qty).takeIf { it.isEnabled } }
        // Eleven digits, more than an Int holds: the field falls back to the most Celadon allows (its 3 in stock), with the toast.
        qty.setText("99999999999")
        AppStart.await { qty.takeIf { it.text.toString() == "3" } }
        assertEquals("Add cart supply equals max quantity: 3", ShadowToast.getTextOfLatestToast())
    }
}
