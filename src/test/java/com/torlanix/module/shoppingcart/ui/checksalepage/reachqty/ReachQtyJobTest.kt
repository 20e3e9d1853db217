package com.torlanix.module.shoppingcart.ui.checksalepage.reachqty

import android.view.View
import app.cart.promotion.ShoppingCartCheckoutPresenter
import com.torlanix.TorlaNixApplication
import com.torlanix.module.shoppingcart.ui.CartJobBase
import com.torlanix.product.ProductPageActivity
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import com.torlanix.standin.AppStart
import com.torlanix.standin.ContentScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import res.R

/**
 * The reach-qty job: two tea mugs in the cart fall short of "Every 3 mugs, NT$100 off"; tapping that promotion in
 * the cart opens its reach-qty page, which lists the sale pages it covers; the tea mug tapped there opens its
 * product page, and the one added to the cart meets the promotion, as the cart shows when it is back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ReachQtyJobTest : CartJobBase() {

    private fun tap(view: View) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    @Test
    fun mugAddedFromTheReachQtyPageMeetsThePromotion() {
        signInAndAdd("0912000002", "kettle-7", Triple(202, 2021, 2))
        val cart = openCart()
        val rows = { checkPage(cart)?.view?.findViewById<RecyclerView>(ViewIds.shoppingcart_recycler_view) }
        waitFor({ "cart shows ${texts(checkPage(cart)?.view)}" }) { (rows()?.adapter?.itemCount ?: 0) > 0 }
        // The promotion's row, scrolled to as a user scrolls the cart.
        tap(find(ContentScreens.row(rows()!!, "Every 3 mugs, NT$100 off"), "Every 3 mugs, NT$100 off")!!)
        // The page's link (an implicit intent) as Android resolves it to the manifest's activity.
        val app = RuntimeEnvironment.getApplication()
        val intent = shadowOf(app).nextStartedActivity
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(ShoppingCartReachQtyActivity::class.java.name, target.name)
        val page = Robolectric.buildActivity(ShoppingCartReachQtyActivity::class.java, intent.setClassName(app, target.name)).setup().get()

        val mug = { find(page.findViewById(android.R.id.content), "Tea mug") }
        waitFor({ "reach-qty page shows ${texts(page.findViewById(android.R.id.content))}" }) { mug() != null }
        tap(mug()!!)
        val product = started(ProductPageActivity::class.java)
        AppStart.await { product.salePageWrapper }
        product.findViewById<View>(R.id.product_salepage_add_shoppingcart_btn).performClick()
        // The sheet has picked the mug's only SKU once its quantity can be typed; a tap before that adds nothing.
        AppStart.await { product.findViewById<View>(R.id.addcart_qty)?.takeIf { it.isEnabled } }
        product.findViewById<View>(R.id.layout_product_sku_confirm_btn).performClick()

        val met = { memberCart().shoppingCartData.reachQtyPromotionList.single().isPromotionMatchCondition }
        waitFor({ "cart ${memberCart().shoppingCartData.salePageGroupList.flatMap { it.telreMex }.map { it.title to it.qty }}" }) { met() }
        // Back on the cart, which shows the cart loaded again: three mugs meet the promotion.
        checkPage(cart)!!.onResume()
        val shown = { (checkPage(cart)!!.presenter as ShoppingCartCheckoutPresenter).repo.shoppingCartV4!!.shoppingCartData }
        waitFor({ "cart shows ${shown().salePageGroupList.flatMap { it.telreMex }.map { it.title to it.qty }}" }) {
            shown().reachQtyPromotionList.single().isPromotionMatchCondition
        }
    }
}
