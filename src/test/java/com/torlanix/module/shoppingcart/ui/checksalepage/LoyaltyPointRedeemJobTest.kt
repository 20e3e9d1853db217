package com.torlanix.module.shoppingcart.ui.checksalepage

import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import com.torlanix.module.shoppingcart.ui.CartJobBase
import android.widget.CompoundButton
import okhttp3.FormBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * The loyalty point job: a member with 320 points buys a chef's knife; the cart offers to redeem them
 * (10 points = NT$1) and, once the member ticks the box, the recalculated cart takes NT$32 off; so do the checkout page
 * the next steps lead to and the order placed there, which spends the points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class LoyaltyPointRedeemJobTest : CartJobBase() {

    @Test
    fun memberRedeemsAllPointsInTheCart() {
        signInAndAdd("0912000001", "tea-time-42", Triple(101, 1011, 1))
        val cart = openCart()
        val footer = { checkPage(cart)?.view?.findViewById<CompoundButton>(ViewIds.shoppingcart_loyalty_point_footer_checkbox) }
        waitFor({ "cart shows ${texts(checkPage(cart)?.view)}" }) { footer()?.isShown == true }
        assertEquals(true, "Redeem 320 points" in texts(checkPage(cart)?.view))

        footer()!!.performClick()
        val payment = { checkPage(cart)?.presenter?.getShoppingCart()?.shoppingCartData?.totalPayment }
        // NT$1,280 less NT$100 (the NT$1,000 promotion) and NT$50 (the welcome coupon the sign-in collected), shipping
        // free, less NT$32 of points.
        waitFor({ "cart total ${payment()}" }) { payment()?.compareTo(BigDecimal(1098)) == 0 }
        assertEquals(true, footer()!!.isChecked)

        val checkout = serverCall("/V2/ShoppingCart/Checkout")
        assertTrue(checkout, "320 points −NT$32" in checkout && "Total NT$1098" in checkout)
        val order = serverCall("/Pay/Finish", FormBody.Builder().add("fullAddress", "7 Tea Lane, Taipei").build())
        assertTrue(order, Regex("Order TG\\d+: NT\\$1098").containsMatchIn(order))
        assertTrue(serverCall("/webapi/VIPMember/GetLoyaltyPoints/1").contains("\"TotalBalancePoint\":0"))
    }
}
