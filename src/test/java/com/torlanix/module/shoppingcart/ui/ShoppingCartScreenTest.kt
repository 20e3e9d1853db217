package com.torlanix.module.shoppingcart.ui

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import api.client.BffClientHolder
import app.config.AppConfig
import app.resources.StringIds
import app.resources.ViewIds
import com.apollographql.apollo.coroutines.toFlow
import com.torlanix.TorlaNixApplication
import com.torlanix.data.model.shoppingcart.InsertItemOption
import com.torlanix.graphql.api.FavoriteListQuery
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import shoppingcart.ShoppingCartApi

/**
 * The cart job: a signed-in member's cart lists the lines the member added, with their quantities, the regular
 * order's with its label; moving that line to the favourites leaves the other, without the label, and the
 * stand-in shop server now holds it as a favourite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ShoppingCartScreenTest : CartJobBase() {

    @Test
    fun memberSeesTheCartLineAndMovesItToFavourites() {
        signInAndAdd("0912000001", "tea-time-42")
        runBlocking {
            // The tea mug sells as a regular order, bought once here, as its SKU sheet sends it.
            ShoppingCartApi.addToCartCoroutine(AppConfig.getShopId(), 202, 2021, 2, "", 0, false, InsertItemOption(2, 0, 0))
            ShoppingCartApi.addToCartCoroutine(AppConfig.getShopId(), 201, 2011, 1, "", 0, false, null)
        }
        val cart = openCart()
        val shown = { texts(checkPage(cart)?.view) }
        val regular = cart.getString(StringIds.shoppingcart_salepage_regular_order)
        waitFor({ "cart shows ${shown()}" }) { "Tea mug" in shown() }
        assertEquals(listOf(regular), shown().filter { it == regular })
        assertEquals(true, "2" in shown())

        checkPage(cart)!!.view!!.findViewById<View>(ViewIds.item_cancel_btn).performClick()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The teapot's row, in the mug's place now, shows no regular order label.
        waitFor({ "cart shows ${shown()}" }) { "Tea mug" !in shown() && "Glazed teapot" in shown() }
        assertEquals(listOf<String>(), shown().filter { it == regular })

        val favourites = runBlocking { BffClientHolder.bffClient.query(FavoriteListQuery(AppConfig.getMaxCount())).toFlow().first() }
        assertEquals(listOf(202), favourites.data?.favorite?.map { it?.salePageId })
    }
}
