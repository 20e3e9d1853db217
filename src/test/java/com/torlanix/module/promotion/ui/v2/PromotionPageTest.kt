package com.torlanix.module.promotion.ui.v2

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import com.torlanix.data.model.salepage.SalePageShort
import com.torlanix.module.promotion.ui.v1.PromoteActivityDetailFragmentV2
import com.torlanix.standin.AppStart
import com.torlanix.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import promoteitem.SalePageItem
import res.R
import shoppingcart.ShoppingCartApi

/**
 * A promotion opened from the promotion list (the app's link torlanix://PromotionList), against the
 * stand-in shop server: "Two teapots, 10% off" (302) is a quantity discount, so the v2 promotion page
 * shows its sale pages; a SKU picked in the sheet that a sale page's add label opens lands in the
 * page's basket, whose cart link puts it into the cart. A gift promotion's page lists its gifts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class PromotionPageTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun quantityPromotionShowsItsSalePagesAndTakesAPickIntoTheBasket() {
        val (activity, page, salePages) = openTeapotsPromotion()
        assertEquals(listOf(201L, 202L), salePages.map { it.salePage.salePageId })
        assertEquals(View.GONE, page.basketLayout.visibility)

        // The teapot's add label opens the SKU sheet for the promotion's basket; White and two of it, confirmed.
        pickTwo(activity, page, salePages[0], "White")
        assertEquals(View.VISIBLE, page.basketLayout.visibility)
        assertEquals(setOf(201L), page.basketLayout.basketMap)
        assertEquals(2, page.basketLayout.salePages.single().qty)

        // The basket's cart link puts the picks into the shopping cart.
        page.basketLayout.goToShoppingCartView.performClick()
        assertEquals(2, AppStart.await { AppStart.cartLine(2011) }.qty)
    }

    @Test
    fun aPickTheCartRefusesComesBackIntoTheBasket() {
        val (activity, page, salePages) = openTeapotsPromotion()
        // Two of the three Celadon teapots in stock are in the cart already, so the cart refuses two more.
        runBlocking { ShoppingCartApi.addToCartCoroutine(AppConfig.getShopId(), 201, 2012, 2, "", 0, false, null) }
        pickTwo(activity, page, salePages[0], "Celadon")

        // The cart link: the refusal is shown and the two teapots stay in the basket.
        page.basketLayout.goToShoppingCartView.performClick()
        AppStart.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it == "Only 3 left in stock" } }
        assertEquals(2, AppStart.await { page.basketLayout.salePages.singleOrNull() }.qty)
    }

    @Test
    fun everyNItemsPromotionOpensItsPageToo() {
        // "Every 3 mugs, NT$100 off" (303, ReachQty with DiscountPrice) is a kind the page takes, not one to update the app for.
        val activity = openFromTheList("3 mugs NT$100 off", 3)
        val page = AppStart.await { activity.supportFragmentManager.findFragmentById(ViewIds.content_frame) as? PromoteDetailFragment }
        val salePages = AppStart.await { page.items.filterIsInstance<SalePageItem>().takeIf { it.isNotEmpty() } }
        assertEquals(listOf(202L), salePages.map { it.salePage.salePageId })
    }

    @Test
    fun giftPromotionListsItsGiftsInTheHeader() {
        // "Free tea mug with cookware" (304, TotalPrice with FreeGift) opens the gift promotion page, whose header lists its gift.
        val activity = openFromTheList("Free tea mug", 4)
        val page = AppStart.await { activity.supportFragmentManager.findFragmentById(ViewIds.content_frame) as? PromoteActivityDetailFragmentV2 }
        val gifts = AppStart.await { AppStart.find(page.headerContainer, GridView::class.java) { (it.adapter?.count ?: 0) > 0 } }.adapter
        assertEquals(listOf(202L), (0 until gifts.count).map { gifts.getItemId(it) })
        assertEquals("Tea mug", (gifts.getItem(0) as SalePageShort).Title)
    }

    /** Opens "Two teapots, 10% off" (201, 202) from the promotion list and waits for its sale pages. */
    private fun openTeapotsPromotion(): Triple<PromoteActivity, PromoteDetailFragment, List<SalePageItem>> {
        val list = follow(Intent(Intent.ACTION_VIEW, Uri.parse("torlanix://PromotionList")), Activity::class.java) { it.localClassName.endsWith("PromotionListActivity") }
        AppStart.tap(list.window.decorView, "Buy 2 teapots or mugs and get 10% off them.")
        val activity = follow(AppStart.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }, PromoteActivity::class.java) { true }
        val page = AppStart.await { activity.supportFragmentManager.findFragmentById(ViewIds.content_frame) as? PromoteDetailFragment }
        return Triple(activity, page, AppStart.await { page.items.filterIsInstance<SalePageItem>().takeIf { it.isNotEmpty() } })
    }

    /** Taps [salePage]'s add label, picks two of [colour] in the SKU sheet, confirms and waits for it in the basket. */
    private fun pickTwo(activity: PromoteActivity, page: PromoteDetailFragment, salePage: SalePageItem, colour: String) {
        val row = page.items.indexOf(salePage)
        page.recyclerView.scrollToPosition(row)
        AppStart.await { page.recyclerView.findViewHolderForAdapterPosition(row) }.itemView
            .findViewById<View>(ViewIds.promote_salepage_add_wording).performClick()
        val sheet = activity.window.decorView
        AppStart.await { AppStart.text(sheet, colour) }.performClick()
        AppStart.await { sheet.findViewById<View>(R.id.addcart_btn_qty_plus).takeIf { it.isActivated } }.performClick()
        AppStart.await { sheet.findViewById<TextView>(R.id.addcart_qty).takeIf { it.text.toString() == "2" } }
        sheet.findViewById<View>(R.id.layout_product_sku_confirm_btn).performClick()
        AppStart.await { salePage.inBasket.takeIf { it } }
    }

    /** Opens the promotion list, waits for [rows] promotions, taps the one showing [title] and follows it to its PromoteActivity. */
    private fun openFromTheList(title: String, rows: Int): PromoteActivity {
        val list = follow(Intent(Intent.ACTION_VIEW, Uri.parse("torlanix://PromotionList")), Activity::class.java) { it.localClassName.endsWith("PromotionListActivity") }
        val shown = AppStart.await { AppStart.find(list.window.decorView, RecyclerView::class.java) { (it.adapter?.itemCount ?: 0) >= rows } }
        shown.scrollToPosition(shown.adapter!!.itemCount - 1)
        AppStart.tap(list.window.decorView, title)
        return follow(AppStart.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }, PromoteActivity::class.java) { true }
    }

    /** Starts [first] as Android would (an intent without a class through the manifest) and follows the activities started up to a [T] that passes [test]. */
    private fun <T : Activity> follow(first: Intent, type: Class<T>, test: (T) -> Boolean): T {
        val app = RuntimeEnvironment.getApplication()
        var next = first
        while (true) {
            if (next.component == null) {
                next.component = app.packageManager.resolveActivity(next.setPackage(app.packageName), 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
            }
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            if (type.isInstance(activity) && test(type.cast(activity)!!)) return type.cast(activity)!!
            next = AppStart.await { shadowOf(app).nextStartedActivity }
        }
    }
}
