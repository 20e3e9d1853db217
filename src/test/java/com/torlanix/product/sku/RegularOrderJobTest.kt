package com.torlanix.product.sku

import android.view.View
import android.widget.EditText
import android.widget.TextView
import cart.salepage.PeriodSalePageWrapper
import com.torlanix.TorlaNixApplication
import com.torlanix.data.model.shoppingcart.BuyTypeOption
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
 * The tea mug sells as a regular order; on its page, opened from the app's start, the user
 * picks the mug, "Regular order", a delivery every 14 days and the number of deliveries (over the
 * limit first) in the SKU sheet: the stand-in shop's cart line carries that period, and the cart row's panel its periods and count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class RegularOrderJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun regularOrderKeepsTheChosenPeriod() {
        val page = AppStart.open("/SalePage/Index/202", ProductPageActivity::class.java)
        AppStart.await { page.salePageWrapper }

        page.findViewById<View>(R.id.product_salepage_add_shoppingcart_btn).performClick()
        val sheet = page.window.decorView
        AppStart.await { AppStart.text(sheet, "Grey") }.performClick()
        AppStart.await { AppStart.text(sheet, page.getString(R.string.product_sku_buy_regular)) }.performClick()
        val every14Days = page.getString(R.string.product_sku_regular_order_period, 14)
        AppStart.await { AppStart.text(sheet, every14Days) }.performClick()
        AppStart.await { AppStart.text(sheet, every14Days)?.takeIf { it.isSelected } }
        // The delivery times: more than the mug's 6 are refused with the limit, 3 are taken.
        val times = AppStart.await { AppStart.find(sheet, EditText::class.java) { it.id == R.id.sku_regular_order_times_edit_text } }
        val alarm = page.findViewById<TextView>(R.id.sku_regular_order_period_times_alarm)
        times.setText("8")
        AppStart.await { alarm.takeIf { it.isShown } }
        assertEquals(page.getString(R.string.product_sku_regular_order_delivery_times_alarm, "6"), alarm.text.toString())
        times.setText("3")
        AppStart.await { alarm.takeIf { !it.isShown } }
        page.findViewById<View>(R.id.layout_product_sku_confirm_btn).performClick()

        val chosen = AppStart.await { AppStart.cartLine(2021) }.selectedRegularOrderSetting!!
        assertEquals(BuyTypeOption.Regular, chosen.optionEnum)
        assertEquals(14, chosen.deliverPeriod)

        // The cart row's regular-order panel (shown for a RegularOrder line) reads the periods, the period and the deliveries from the cart.
        val cart = AppStart.cart()!!
        val line = cart.salePageGroupList.flatMap { it.telreMex }.single { it.saleProductSKUId == 2021 }
        assertEquals("RegularOrder", line.saleProductShippingTypeDef)
        val panel = PeriodSalePageWrapper.fromSalePage(line, cart)
        assertEquals(listOf(14, 30), panel.deliveryPeriods.map { it.periodValue })
        assertEquals(14, panel.selectedPeriod!!.periodValue)
        assertEquals(3, panel.deliveryCount!!.maxDeliverCount)
    }
}
