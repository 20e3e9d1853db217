package com.torlanix.module.shoppingcart.ui

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import api.client.BffClientHolder
import app.config.AppConfig
import app.resources.ViewIds
import com.apollographql.apollo.coroutines.toFlow
import com.torlanix.TorlaNixApplication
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

/**
 * The cart job: a signed-in member's cart lists the line the member added, with its quantity; moving it to
 * the favourites empties the cart, and the stand-in shop server now holds it as a favourite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ShoppingCartScreenTest : CartJobBase() {

    @Test
    fun memberSeesTheCartLineAndMovesItToFavourites() {
        signInAndAdd("0912000001", "tea-time-42", Triple(101, 1011, 2))
        val cart = openCart()
        val shown = { texts(checkPage(cart)?.view) }
        waitFor({ "cart shows ${shown()}" }) { "Chef's knife 20 cm" in shown() }
        assertEquals(true, "2" in shown())

        checkPage(cart)!!.view!!.findViewById<View>(ViewIds.item_cancel_btn).performClick()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor({ "cart shows ${shown()}" }) { checkPage(cart)?.mEmptyView?.visibility == View.VISIBLE }

        val favourites = runBlocking { BffClientHolder.bffClient.query(FavoriteListQuery(AppConfig.getMaxCount())).toFlow().first() }
        assertEquals(listOf(101), favourites.data?.favorite?.map { it?.salePageId })
    }
}
