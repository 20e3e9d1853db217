package com.torlanix.module.shoppingcart.ui.checksalepage.reachqty

import android.view.View
import com.torlanix.TorlaNixApplication
import com.torlanix.module.shoppingcart.ui.CartJobBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The reach-qty job: three tea mugs meet "Every 3 mugs, NT$100 off"; tapping that promotion in the cart
 * opens its reach-qty page, which shows the promotion the cart met and the sale pages it covers.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so the cart list lays out all its rows.
@Config(application = TorlaNixApplication::class, qualifiers = "w360dp-h2000dp")
class ReachQtyJobTest : CartJobBase() {

    @Test
    fun cartPromotionOpensItsReachQtyPage() {
        signInAndAdd("0912000002", "kettle-7", Triple(202, 2021, 3))
        val cart = openCart()
        val promotion = { find(checkPage(cart)?.view, "Every 3 mugs, NT$100 off") }
        waitFor({ "cart shows ${texts(checkPage(cart)?.view)}" }) { promotion() != null }

        var row: View = promotion()!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val app = RuntimeEnvironment.getApplication()
        val intent = shadowOf(app).nextStartedActivity
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(ShoppingCartReachQtyActivity::class.java.name, target.name)
        val page = Robolectric.buildActivity(ShoppingCartReachQtyActivity::class.java, intent.setClassName(app, target.name)).setup().get()

        val shown = { texts(page.findViewById(android.R.id.content)) }
        waitFor({ "reach-qty page shows ${shown()}" }) { "Tea mug" in shown() }
        assertEquals(true, "Every 3 mugs, NT$100 off" in shown())
    }
}
