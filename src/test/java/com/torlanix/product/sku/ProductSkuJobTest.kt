package com.torlanix.product.sku

import android.content.Context
import android.view.View
import app.secureprefs.SecurePrefsFactory
import com.torlanix.TorlaNixApplication
import com.torlanix.product.ProductPageActivity
import com.torlanix.standin.AppStart
import com.torlanix.standin.ShopServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import res.R
import java.io.File

/**
 * Job 25: the product page opened by its deep link from the app's start; the user taps "add to
 * cart", picks Celadon and two of it in the SKU sheet and confirms: the stand-in shop's cart holds them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ProductSkuJobTest {

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ShopServer.start(ShopServer.port(), File("stubs/server"))
            server.trustInThisJvm()
            // No Android key store here: plain preferences stand in for the encrypted ones.
            SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun chosenSkuGoesIntoTheCart() {
        val page = AppStart.open("/SalePage/Index/201", ProductPageActivity::class.java)
        AppStart.await { page.salePageWrapper }

        page.findViewById<View>(R.id.product_salepage_add_shoppingcart_btn).performClick()
        AppStart.await { AppStart.text(page.window.decorView, "Celadon") }.performClick()
        // Two of them: "+" once the chosen SKU has enabled the quantity.
        AppStart.await { page.findViewById<View>(R.id.addcart_qty).takeIf { it.isEnabled } }
        page.findViewById<View>(R.id.addcart_btn_qty_plus).performClick()
        AppStart.await { page.findViewById<android.widget.EditText>(R.id.addcart_qty).takeIf { it.text.toString() == "2" } }
        page.findViewById<View>(R.id.layout_product_sku_confirm_btn).performClick()

        val line = AppStart.await { AppStart.cartLine(2012) }
        assertEquals(201, line.salePageId)
        assertEquals(2, line.qty)
    }
}
