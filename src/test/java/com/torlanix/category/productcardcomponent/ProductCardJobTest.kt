package com.torlanix.category.productcardcomponent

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
import res.R

/**
 * On a product page opened from the app's start, the card of a recommended product with
 * colours (the cast-iron pot) is added through its cart button: the SKU sheet opens, the user picks
 * Red and confirms, and the stand-in shop's cart holds one red pot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ProductCardJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun cardCartButtonAddsTheChosenColour() {
        val page = AppStart.open("/SalePage/Index/101", ProductPageActivity::class.java)
        val card = AppStart.productCard(page, "Cast-iron pot")

        card.addToShoppingCartButton.performClick()
        AppStart.await { AppStart.text(page.window.decorView, "Red") }.performClick()
        AppStart.await { page.findViewById<View>(R.id.layout_product_sku_confirm_btn) }.performClick()

        assertEquals(1, AppStart.await { AppStart.cartLine(1031) }.qty)
    }
}
