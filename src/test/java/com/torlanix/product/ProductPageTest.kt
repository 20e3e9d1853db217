package com.torlanix.product

import androidx.recyclerview.widget.RecyclerView
import com.torlanix.TorlaNixApplication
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
 * The glazed teapot's page, opened by its deep link from the app's start and loaded from
 * the stand-in shop server, shows the product and the promotions that take it (the shop-wide one
 * and the teapot offer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ProductPageTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun pageShowsTheProductAndItsPromotions() {
        val page = AppStart.open("/SalePage/Index/201", ProductPageActivity::class.java)
        assertEquals("Glazed teapot", AppStart.await { page.salePageWrapper }.title)
        val list = page.findViewById<RecyclerView>(R.id.fragment_product_first_screen_recyclerview)
        for (promotion in listOf("Spend NT$1,000, save NT$100", "Two teapots, 10% off")) {
            AppStart.await { AppStart.text(list, promotion) ?: null.also { list.scrollBy(0, 200) } }
        }
    }
}
