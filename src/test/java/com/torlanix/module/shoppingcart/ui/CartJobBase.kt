package com.torlanix.module.shoppingcart.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.AppConfig
import android.app.Activity
import android.content.Intent
import app.helpers.AuthHelper
import app.prefs.CookieStore
import callero.Router
import com.torlanix.MainActivity
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.module.login.password.LoginPasswordFragment
import app.customui.NavigationHandler
import app.resources.ViewIds
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.ShopServer
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import app.http.interceptors.CookieInterceptor
import environment.AppEnvironment
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment
import com.torlanix.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import shoppingcart.ShoppingCartApi

/**
 * What the cart job tests share (they run under the app's start, TorlaNixApplication): the stand-in shop
 * server, a member who signs in and fills the cart, the cart opened from the app's start as the bottom bar
 * opens it, and reading the texts a screen shows.
 */
abstract class CartJobBase {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    /** The app's main screen, once the app has started. */
    lateinit var main: MainActivity

    /**
     * The app starts from its launcher; the member signs in on the login screen with [phone] and [password] and puts
     * each (sale page, SKU, quantity) in the cart, as the product page's SKU sheet does.
     */
    fun signInAndAdd(phone: String, password: String, vararg lines: Triple<Int, Int, Int>) {
        // The app's cookie store is a process-wide singleton: it would keep an earlier test's sign-in in this JVM.
        CookieStore.instance = null
        main = ContentScreens.launchApp(RuntimeEnvironment.getApplication())
        Router.loginRoute().navigate(main, null)
        val login = started(LoginMainActivity::class.java)
        val step = { login.supportFragmentManager.findFragmentById(ViewIds.id_login_conetnt_frame) }
        waitFor({ "login shows ${texts(step()?.view)}" }) { (step()?.view?.findViewById<TextView>(ViewIds.id_tv_phone)?.text?.length ?: 0) > 1 }
        step()!!.requireView().findViewById<CustomInputTextLayout>(ViewIds.id_et_phone).setText(phone)
        step()!!.requireView().findViewById<View>(ViewIds.id_btn_login).performClick()
        waitFor({ "login shows ${texts(step()?.view)}" }) { step() is LoginPasswordFragment }
        step()!!.requireView().findViewById<CustomInputTextLayout>(ViewIds.id_et_passwd).setText(password)
        step()!!.requireView().findViewById<View>(ViewIds.id_btn_input_passwd).performClick()
        waitFor({ "not signed in" }) { AuthHelper.isLoggedIn() && login.isFinishing }
        runBlocking {
            for ((page, sku, qty) in lines) ShoppingCartApi.addToCartCoroutine(AppConfig.getShopId(), page.toLong(), sku.toLong(), qty, "", 0, false, null)
        }
    }

    /** The next activity the app starts that is a [type]. */
    fun <T : Activity> started(type: Class<T>): T {
        var next: Intent? = null
        waitFor({ "no ${type.simpleName} started" }) {
            next = next ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == type.name }
            next != null
        }
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /**
     * Opens the cart as the app does (the welcome page kept the shop's cart preview setting): the bottom bar's cart entry (NavToShoppingCart) opens the cart, which with the shop's
     * preview on shows the preview first; its delivery group leads into the cart page unless [previewOnly].
     */
    fun openCart(previewOnly: Boolean = false): ShoppingCartActivity {
        NavigationHandler(main).navigate(NavigationAction.NavToShoppingCart, null)
        val cart = started(ShoppingCartActivity::class.java)
        if (previewOnly) return cart
        val preview = { cart.supportFragmentManager.findFragmentByTag("ShoppingCartPreviewFragment")?.view }
        val group = { preview()?.findViewById<View>(ViewIds.shopping_cart_preview_type_text) }
        waitFor({ "preview shows ${texts(preview())}" }) { group()?.isShown == true }
        (group()!!.parent as View).performClick()
        return cart
    }

    /** What the stand-in shop server answers the signed-in member (the app's session cookie) for [path]. */
    fun serverCall(path: String, body: RequestBody? = null): String =
        OkHttpClient.Builder().addInterceptor(CookieInterceptor(RuntimeEnvironment.getApplication())).build().newCall(
            Request.Builder().url("https://localhost:${ShopServer.port()}$path").apply { if (body != null) post(body) }.build()
        ).execute().use { it.body!!.string() }

    /** The member's cart as the shop server keeps it. */
    fun memberCart(): ShoppingCartV4 =
        AppEnvironment.gson.fromJson(serverCall("/webapi/ShoppingCartV4/GetShoppingCart/${AppConfig.getShopId()}"), ShoppingCartV4::class.java)

    fun checkPage(cart: ShoppingCartActivity) =
        cart.supportFragmentManager.findFragmentByTag("ShoppingCartCheckSalePageFragment") as? ShoppingCartCheckSalePageFragment

    fun texts(v: View?): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else listOf()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    /** The view under [root] that shows [text]. */
    fun find(root: View?, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Runs the main looper, letting the network threads answer, until [done]; fails with [what] otherwise. */
    fun waitFor(what: () -> String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(what() + ", dialog: " + ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message }, done())
    }
}
