package com.torlanix.module.shoppingcart.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.cart.promotion.ShoppingCartAdapter
import app.coupon.block.CouponBlockWrapper
import app.config.AppConfig
import app.http.interceptors.CookieInterceptor
import app.prefs.CartPreviewPrefs
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutAndDeliveryFragment
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.storelist.ShoppingCartStoreListActivity
import com.torlanix.module.shoppingcart.ui.payready.PayReadyFragment
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import dialoglisteners.LoginPasswordConfig
import kotlinx.coroutines.runBlocking
import navigation.BlogNavigator
import org.junit.ClassRule
import recaptcha.RecaptchaClient
import shoppingcart.ShoppingCartApi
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
import org.robolectric.shadows.ShadowLooper

/**
 * The cart's checkout jobs as a new member does them after the app's start: the cart opened as the
 * bottom bar opens it (BlogNavigator.openShoppingCart) holds two glazed teapots (NT$1,780; NT$278
 * off by the shop's promotions), against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class CheckoutJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    /** The member's session (the app's cookie store) for what the shop's web pages do. */
    private lateinit var member: OkHttpClient

    private fun call(path: String, body: okhttp3.RequestBody? = null): String = member.newCall(
        Request.Builder().url("https://localhost:${ShopServer.port()}$path").apply { if (body != null) post(body) }.build()
    ).execute().use { it.body!!.string() }

    /**
     * A new member (registered on the shop server) signs in with the app's login and puts two teapots
     * in the cart as the product page does; the cart opens.
     */
    private fun openCart(phone: String): ShoppingCartActivity {
        member = OkHttpClient()
        call("/webapi/Member/CreateMemberRegisterRequest", FormBody.Builder().add("countryCode", "886").add("cellPhone", phone).build())
        call("/webapi/Member/FinishMemberRegister", FormBody.Builder().add("countryCode", "886").add("cellPhone", phone).add("password", "pw-$phone").build())
        runBlocking {
            LoginPasswordConfig(1, "886", 1, phone, RecaptchaClient()).login("pw-$phone", null)
            ShoppingCartApi.addToCartCoroutine(AppConfig.getShopId(), 201, 2011, 2, "", 0, false, null)
        }
        member = OkHttpClient.Builder().addInterceptor(CookieInterceptor(RuntimeEnvironment.getApplication())).build()
        // The shop's cart preview setting (the start keeps it in CartPreviewPrefs): off, the cart opens on its page.
        CartPreviewPrefs.getInstance(RuntimeEnvironment.getApplication()).setPreviewPageEnabled(false)
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BlogNavigator.openShoppingCart(caller)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java, intent).setup().get()
        waitFor { list(cart)?.adapter?.itemCount ?: 0 > 0 }
        return cart
    }

    private fun list(cart: ShoppingCartActivity) = cart.findViewById<RecyclerView>(R.id.shoppingcart_recycler_view)

    /** The cart's "next": the checkout and delivery step. */
    private fun openCheckoutStep(cart: ShoppingCartActivity): View {
        cart.findViewById<View>(R.id.shoppingcart_next_step_button).performClick()
        val step = { cart.supportFragmentManager.fragments.filterIsInstance<ShoppingCartCheckoutAndDeliveryFragment>().firstOrNull()?.view }
        waitFor { step()?.let { "Store pickup" in texts(it) } == true }
        return step()!!
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** Taps the row that shows [text], as a user taps it. */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? = if (v.visibility != View.VISIBLE) null else if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View? = find(root) ?: error("no '$text' in ${texts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    @Test
    fun promoCodeTypedInTheCouponSelectorCountsInTheCart() {
        val cart = openCart("0912000351")
        val rows = list(cart)
        val block = (rows.adapter as ShoppingCartAdapter).items.indexOfFirst { it is CouponBlockWrapper }
        rows.scrollToPosition(block)
        waitFor { rows.findViewHolderForAdapterPosition(block) != null }
        rows.findViewHolderForAdapterPosition(block)!!.itemView.performClick()
        waitFor { cart.findViewById<EditText>(R.id.coupon_selector_keyin_edit_text) != null }

        cart.findViewById<EditText>(R.id.coupon_selector_keyin_edit_text).setText("TEA50")
        cart.findViewById<View>(R.id.coupon_selector_keyin_confirm_button).performClick()
        // The code is taken as a referral code: its row in the selector tells what it takes off.
        val code = { texts(cart.findViewById(R.id.coupon_selector_recycler_view)).firstOrNull { it.startsWith("Code TEA50") } }
        waitFor { code() != null }
        assertTrue(code()!!, code()!!.endsWith("NT$50"))
        cart.findViewById<View>(R.id.coupon_selector_use_button).performClick()
        waitFor { cart.findViewById<View>(R.id.coupon_selector_use_button) == null }

        // The cart the member checks out: NT$1,780 less NT$278 of promotions and NT$50 of the code.
        val held = call("/webapi/ShoppingCartV4/GetShoppingCart/1")
        assertTrue(held, held.contains("\"PromoCode\":\"TEA50\"") && held.contains("\"TotalPayment\":1452.0"))
    }

    @Test
    fun deliveryAndPaymentChosenOnTheCheckoutStep() {
        val cart = openCart("0912000371")
        val step = openCheckoutStep(cart)
        assertTrue(texts(step).containsAll(listOf("Home delivery", "Store pickup", "Credit card", "Cash on delivery")))

        tap(step, "Store pickup")
        waitFor { "Delivery: Store pickup" in call("/V2/ShoppingCart/Checkout") }
        tap(step, "Cash on delivery")
        waitFor { "Payment: Cash on delivery" in call("/V2/ShoppingCart/Checkout") }

        // The checkout page (the next step) shows the order with what the member chose.
        val page = call("/V2/ShoppingCart/Checkout")
        assertTrue(page, page.contains("Delivery: Store pickup") && page.contains("Payment: Cash on delivery"))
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
        waitFor { "Harbour Goods Xinyi" in shown() }
        assertTrue(shown().containsAll(listOf("Harbour Goods Da'an", "Harbour Goods Xinyi")))
    }

    @Test
    fun checkoutOpensThePayPageWhichPlacesTheOrder() {
        val cart = openCart("0912000391")
        openCheckoutStep(cart)
        cart.supportFragmentManager.fragments.filterIsInstance<ShoppingCartCheckoutAndDeliveryFragment>().first()
            .nextStepButton.performClick()
        val pay = { cart.supportFragmentManager.fragments.filterIsInstance<PayReadyFragment>().firstOrNull() }
        waitFor { pay()?.view != null }
        val url = shadowOf(pay()!!.requireView().findViewById<WebView>(R.id.webview_wv)).lastLoadedUrl
        assertTrue(url, url.contains("/V2/ShoppingCart/Checkout"))

        // The page's "Place order" button: the cart becomes an unpaid order of NT$1,502.
        val placed = call("/Pay/Finish", FormBody.Builder().build())
        assertTrue(placed, placed.contains("NT$1502, Home delivery, Credit card"))
        assertEquals("0", call("/webapi/ShoppingCartV4/GetItemCount"))
    }
}
