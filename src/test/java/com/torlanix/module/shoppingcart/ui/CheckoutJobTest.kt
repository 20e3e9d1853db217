package com.torlanix.module.shoppingcart.ui

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.coupon.block.CouponBlockWrapper
import app.cart.promotion.ShoppingCartAdapter
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutAndDeliveryFragment
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.storelist.ShoppingCartStoreListActivity
import com.torlanix.module.shoppingcart.ui.payready.PayReadyFragment
import com.torlanix.standin.ShopServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment2.PayReadyPrefs

/**
 * The cart's checkout jobs as a new member does them after the app's start: the cart opened as the
 * bottom bar opens it holds two glazed teapots (NT$1,780; NT$278 off by the shop's promotions, NT$50 by
 * the welcome coupon the sign-in collected), against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class CheckoutJobTest : CartJobBase() {

    /** A new member registers on the shop server, signs in with the app's login, puts two teapots in the cart and opens it. */
    private fun openCart(phone: String): ShoppingCartActivity {
        val guest = OkHttpClient()
        for (path in listOf("/webapi/Member/CreateMemberRegisterRequest", "/webapi/Member/FinishMemberRegister")) {
            val form = FormBody.Builder().add("countryCode", "886").add("cellPhone", phone).add("password", "pw-$phone").build()
            guest.newCall(Request.Builder().url("https://localhost:${ShopServer.port()}$path").post(form).build()).execute().close()
        }
        signInAndAdd(phone, "pw-$phone", Triple(201, 2011, 2))
        val cart = openCart()
        waitFor({ "cart shows ${texts(checkPage(cart)?.view)}" }) { list(cart)?.adapter?.itemCount ?: 0 > 0 }
        return cart
    }

    private fun list(cart: ShoppingCartActivity) = cart.findViewById<RecyclerView>(R.id.shoppingcart_recycler_view)

    /** The checkout and delivery step's view, once it shows the shop's delivery types. */
    private fun checkoutStep(cart: ShoppingCartActivity): View {
        val step = { cart.supportFragmentManager.fragments.filterIsInstance<ShoppingCartCheckoutAndDeliveryFragment>().firstOrNull()?.view }
        waitFor({ "step shows ${texts(step())}" }) { step()?.let { it.isShown && "Store pickup" in texts(it) } == true }
        return step()!!
    }

    /** The cart's "next": the checkout and delivery step. */
    private fun openCheckoutStep(cart: ShoppingCartActivity): View {
        cart.findViewById<View>(R.id.shoppingcart_next_step_button).performClick()
        return checkoutStep(cart)
    }

    /** Taps the view that shows [text] (or the nearest parent that takes taps), as a user taps it. */
    private fun tap(root: View?, text: String) {
        var v: View? = find(root, text) ?: error("no '$text' in ${texts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    @Test
    fun promoCodeTypedInTheCouponSelectorCountsInTheCart() {
        val cart = openCart("0912000351")
        val rows = list(cart)
        val block = (rows.adapter as ShoppingCartAdapter).items.indexOfFirst { it is CouponBlockWrapper }
        rows.scrollToPosition(block)
        waitFor({ "no coupon block" }) { rows.findViewHolderForAdapterPosition(block) != null }
        rows.findViewHolderForAdapterPosition(block)!!.itemView.performClick()
        waitFor({ "no coupon selector" }) { cart.findViewById<EditText>(R.id.coupon_selector_keyin_edit_text) != null }

        cart.findViewById<EditText>(R.id.coupon_selector_keyin_edit_text).setText("TEA50")
        cart.findViewById<View>(R.id.coupon_selector_keyin_confirm_button).performClick()
        // The code is taken as a referral code: its row in the selector tells what it takes off.
        val code = { texts(cart.findViewById(R.id.coupon_selector_recycler_view)).firstOrNull { it.startsWith("Code TEA50") } }
        waitFor({ "selector shows ${texts(cart.findViewById(R.id.coupon_selector_recycler_view))}" }) { code() != null }
        assertTrue(code()!!, code()!!.endsWith("NT$50"))
        cart.findViewById<View>(R.id.coupon_selector_use_button).performClick()
        waitFor({ "selector still open" }) { cart.findViewById<View>(R.id.coupon_selector_use_button) == null }

        // The cart the member checks out: NT$1,780 less NT$278 of promotions, NT$50 of the code and NT$50 of the welcome coupon.
        val held = serverCall("/webapi/ShoppingCartV4/GetShoppingCart/1")
        assertTrue(held, held.contains("\"PromoCode\":\"TEA50\"") && held.contains("\"TotalPayment\":1402.0"))
    }

    @Test
    fun deliveryAndPaymentChosenOnTheCheckoutStep() {
        val cart = openCart("0912000371")
        val step = openCheckoutStep(cart)
        assertTrue(texts(step).containsAll(listOf("Home delivery", "Store pickup", "Credit card", "Cash on delivery")))

        tap(step, "Store pickup")
        waitFor({ "checkout page: " + serverCall("/V2/ShoppingCart/Checkout") }) { "Delivery: Store pickup" in serverCall("/V2/ShoppingCart/Checkout") }
        tap(step, "Cash on delivery")
        waitFor({ "checkout page: " + serverCall("/V2/ShoppingCart/Checkout") }) { "Payment: Cash on delivery" in serverCall("/V2/ShoppingCart/Checkout") }
    }

    @Test
    fun instalmentBanksAndPayLaterTermsOpenFromTheirPayTypes() {
        val cart = openCart("0912000372")
        tap(openCheckoutStep(cart), "Shopping cart checkout radio banks: 3")
        val shown = { texts(cart.window.decorView) }
        waitFor({ "shows ${shown()}" }) { shown().any { "Formosa Savings Bank" in it } }
        assertTrue(shown().toString(), "Installment total bank count with interest: 3, interest-free" in shown())

        cart.onBackPressed()
        tap(checkoutStep(cart), "Shopping cart payment declaration agreement object")
        waitFor({ "shows ${shown()}" }) { shown().any { it.startsWith("Pay later terms") } }
    }

    @Test
    fun storePickupListsThePickupStores() {
        val cart = openCart("0912000381")
        val step = openCheckoutStep(cart)
        tap(step, "Shopping cart store list")
        // The store list's link (its scheme) as Android resolves it to the manifest's activity.
        val app = RuntimeEnvironment.getApplication()
        val intent = shadowOf(app).nextStartedActivity
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(ShoppingCartStoreListActivity::class.java.name, target)
        intent.setClassName(app, target)

        val stores = Robolectric.buildActivity(ShoppingCartStoreListActivity::class.java, intent).setup().get()
        val shown = { texts(stores.window.decorView) }
        waitFor({ "store list shows ${shown()}" }) { "Harbour Goods Xinyi" in shown() }
        assertTrue(shown().containsAll(listOf("Harbour Goods Da'an", "Harbour Goods Xinyi")))
    }

    @Test
    fun orderPlacedOnTheCheckoutPageReachesThePayFinish() {
        val cart = openCart("0912000391")
        tap(openCheckoutStep(cart), "Store pickup")
        waitFor({ "not store pickup" }) { "Delivery: Store pickup" in serverCall("/V2/ShoppingCart/Checkout") }
        cart.supportFragmentManager.fragments.filterIsInstance<ShoppingCartCheckoutAndDeliveryFragment>().first().nextStepButton.performClick()
        val pay = { cart.supportFragmentManager.fragments.filterIsInstance<PayReadyFragment>().firstOrNull() }
        waitFor({ "no pay page" }) { pay()?.view != null }
        val web = pay()!!.requireView().findViewById<WebView>(R.id.webview_wv)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains("/V2/ShoppingCart/Checkout"))
        // The checkout page loaded: the progress bar over it goes.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        assertEquals(View.GONE, pay()!!.progressBar.visibility)

        // The page's "Place order" with Xinyi chosen, as the web view posts it: the cart becomes an unpaid order.
        val finish = "https://localhost:${ShopServer.port()}/Pay/Finish"
        val placed = OkHttpClient().newCall(Request.Builder().url(finish).header("Cookie", CookieManager.getInstance().getCookie(url))
            .post(FormBody.Builder().add("storeId", "2").build()).build()).execute()
        placed.headers("Set-Cookie").forEach { CookieManager.getInstance().setCookie(finish, it) }
        val order = Regex("Order (TG\\d+): NT\\$[\\d,]+, Store pickup at Harbour Goods Xinyi, Credit card").find(placed.body!!.string())
        assertTrue(order != null)
        assertTrue(serverCall("/V2/TradesOrder/TradesOrderDetail?tid=${order!!.groupValues[1]}").contains("88 Pine Street, Xinyi, Taipei"))
        // The web view goes to the finish page and tells the app's client it starts: the app logs the purchase of that order.
        shadowOf(web).pushEntryToHistory(finish)
        shadowOf(web).webViewClient.onPageStarted(web, finish, null)
        assertEquals(order!!.groupValues[1], PayReadyPrefs(cart).transactionIdSent)
        assertEquals("0", serverCall("/webapi/ShoppingCartV4/GetItemCount"))
        // Back on the finish page asks first whether to go back home.
        cart.onBackPressed()
        val ask = { cart.supportFragmentManager.findFragmentByTag("com.torlanix.dialogs.alertDialog")?.arguments?.getString("message") }
        waitFor({ "back asks ${ask()}" }) { ask() == cart.getString(R.string.PayReady_msg) }
    }
}
