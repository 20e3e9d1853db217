package com.torlanix.module.shoppingcart.ui.preview

import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import com.torlanix.module.shoppingcart.ui.CartJobBase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The cart preview job: with the shop's cart preview on, the cart
 * first shows the preview: one delivery group with the item just added; tapping it opens the cart page.
 * An empty cart's preview shows its empty view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ShoppingCartPreviewJobTest : CartJobBase() {

    @Test
    fun previewShowsTheAddedItemAndLeadsToTheCart() {
        signInAndAdd("0912000002", "kettle-7", Triple(201, 2011, 1))
        val cart = openCart(previewOnly = true)
        val preview = { cart.supportFragmentManager.findFragmentByTag("ShoppingCartPreviewFragment")?.view }
        val group = { preview()?.findViewById<android.view.View>(ViewIds.shopping_cart_preview_type_text) }
        waitFor({ "preview shows ${texts(preview())}" }) { group()?.isShown == true }

        (group()!!.parent as android.view.View).performClick()
        waitFor({ "cart shows ${texts(checkPage(cart)?.view)}" }) { "Glazed teapot" in texts(checkPage(cart)?.view) }
    }

    @Test
    fun emptyCartShowsTheEmptyPreview() {
        signInAndAdd("0912000003", "matcha-3")
        val cart = openCart(previewOnly = true)
        val empty = { cart.supportFragmentManager.findFragmentByTag("ShoppingCartPreviewFragment")?.view?.findViewById<android.view.View>(ViewIds.shopping_cart_preview_empty_view) }
        waitFor({ "preview shows ${texts(empty()?.rootView)}" }) { empty()?.isShown == true }
    }
}
