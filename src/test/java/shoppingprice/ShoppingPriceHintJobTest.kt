package shoppingprice

import android.net.Uri
import android.view.View
import app.prefs.RetailStorePrefs
import app.route.toShoppingCartRoute
import callero.Router
import com.torlanix.base.router.args.ShoppingCartActivityArgs
import com.torlanix.TorlaNixApplication
import com.torlanix.module.shoppingcart.ui.CartJobBase
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorOrderInfoPopup
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorWebFragment
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.standin.AppStart
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.PxShop
import com.torlanix.web.WebViewContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A signed-in member with items in the cart starts a PX shop's app on its mall list; the list's
 * price hint bar shows the cart's total and leads into the cart, or, once the member has a last order, into the quick
 * order popup, whose receiver row opens the retail store picker and whose confirm leads to the web order page. The cart
 * of the member's retail store names the store; its tap opens the picker at the tab of the store's shipping type.
 */
@RunWith(PxShop::class)
@Config(application = TorlaNixApplication::class)
class ShoppingPriceHintJobTest : CartJobBase() {

    /** The PX shop's main page (the mall list) as the app starts on it, once its price hint bar shows. */
    private fun priceHint(): ShoppingPriceHintView {
        main = ContentScreens.launchApp(RuntimeEnvironment.getApplication())
        val hint = { AppStart.find(main.window.decorView, ShoppingPriceHintView::class.java) { true } }
        // the bar fades in: the clock runs on
        waitFor({ "page shows ${texts(main.window.decorView)}" }) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); hint() != null }
        return hint()!!
    }

    private fun tap(root: View, text: String) = find(root, text)!!.let { generateSequence(it) { v -> v.parent as? View }.first(View::hasOnClickListeners).performClick() }

    @Test
    fun hintBarShowsTheCartTotalAndOpensTheCart() {
        signInAndAdd("0912000002", "kettle-7", Triple(202, 2021, 2))
        val hint = priceHint()
        assertEquals(listOf("Go to cart", "640"), texts(hint).filter { it.isNotBlank() })
        tap(hint, "Go to cart")
        started(ShoppingCartActivity::class.java)
    }

    /** The quick order popup of a member with a last order, opened from the hint bar once [line] is in the cart, showing [title]. */
    private fun quickOrder(line: Triple<Int, Int, Int> = Triple(202, 2021, 1), title: String = "Tea mug"): MelnoLorOrderInfoPopup {
        signInAndAdd("0912000001", "tea-time-42", line)
        tap(priceHint(), "Quick checkout")
        var popup: MelnoLorOrderInfoPopup? = null
        waitFor({ "no quick order popup" }) {
            popup = main.supportFragmentManager.findFragmentByTag("MelnoLorOrderInfoPopup") as? MelnoLorOrderInfoPopup
            popup?.view?.let { title in texts(it) } == true
        }
        return popup!!
    }

    @Test
    fun memberWithALastOrderGetsTheQuickOrderPopup() {
        // the popup lists the cart (the member's receiver and pay type from the last order)
        val texts = texts(quickOrder().view)
        assertEquals(true, "Lin Mei" in texts)
        // the receiver's address: city, district and the address detail joined
        assertEquals(true, "TaipeiDa'an1 Harbour Road" in texts)
        // the back key closes the popup
        main.onBackPressed()
        waitFor({ "popup still open" }) { main.supportFragmentManager.findFragmentByTag("MelnoLorOrderInfoPopup") == null }
    }

    @Test
    fun quickOrderShowsTheFreeGiftTheCartReaches() {
        // NT$1,280 of knives reaches "Free tea mug with cookware" (304): its gift row shows under the lines
        val texts = texts(quickOrder(Triple(101, 1011, 1), "Chef's knife 20 cm").requireView())
        assertEquals(true, "Quick checkout reach price free gift match condition: Free tea mug with cookware" in texts)
        assertEquals(true, "Free tea mug" in texts)
    }

    @Test
    fun quickOrdersReceiverRowOpensTheRetailStorePicker() {
        tap(quickOrder().requireView(), "Quick checkout info popup receiver title")
        started(SelectRetailStoreActivity::class.java)
    }

    @Test
    fun retailStoreCartsStoreRowOpensThePickerAtItsTab() {
        signInAndAdd("0912000001", "tea-time-42", Triple(202, 2021, 1))
        // the PX main page keeps the member's store (Harbour Goods Da'an, to pick up)
        main = ContentScreens.launchApp(RuntimeEnvironment.getApplication())
        waitFor({ "no member store" }) { RetailStorePrefs.getInstance(main).isLocationStoreEnable }
        // the retail store cart, as the hint bar of the store service opens it
        Router.toShoppingCartRoute(ShoppingCartActivityArgs("RetailStore")).navigate(main, null)
        val cart = started(ShoppingCartActivity::class.java)
        val row = { checkPage(cart)?.mRetailStoreInfo?.takeIf { it.isShown } }
        waitFor({ "cart shows ${texts(checkPage(cart)?.view)}" }) { row() != null }
        assertEquals(true, "Harbour Goods Da'an, open 10:00-21:00" in texts(row()))
        row()!!.performClick()
        val picker = started(SelectRetailStoreActivity::class.java)
        assertEquals(listOf("Pickup"), picker.intent.getStringArrayListExtra("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.selectRetailStoreTypes"))
    }

    @Test
    fun quickOrdersConfirmOpensTheWebOrderPage() {
        tap(quickOrder().requireView(), "Quick checkout info popup confirm checkout")
        // the shop takes the order the popup read (its total is the cart's) and gives the order page's address
        val web = started(WebViewContentActivity::class.java)
        val url = { web.supportFragmentManager.fragments.filterIsInstance<MelnoLorWebFragment>().firstOrNull()?.webView?.let { shadowOf(it).lastLoadedUrl } }
        waitFor({ "no order page loaded" }) { url() != null }
        val page = Uri.parse(url()).let { serverCall(it.path + "?" + it.query) }
        assertTrue(page, "Place order" in page && "Tea mug" in page)
    }
}
