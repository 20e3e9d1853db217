package com.torlanix.module.shoppingcart.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.config.AppConfig
import app.prefs.CartPreviewPrefs
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment
import com.torlanix.standin.StandInServer
import dialoglisteners.LoginPasswordConfig
import kotlinx.coroutines.runBlocking
import navigation.BlogNavigator
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import recaptcha.RecaptchaClient
import shoppingcart.ShoppingCartApi

/**
 * What the cart job tests share (they run under the app's start, TorlaNixApplication): the stand-in shop
 * server, a member who signs in and fills the cart, the cart opened as the bottom bar's cart button opens it
 * (BlogNavigator.openShoppingCart), and reading the texts a screen shows.
 */
abstract class CartJobBase {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    /** The member signs in with [phone] and puts each (sale page, SKU, quantity) in the cart. */
    fun signInAndAdd(phone: String, password: String, vararg lines: Triple<Int, Int, Int>) {
        runBlocking {
            LoginPasswordConfig(1, "886", 1, phone, RecaptchaClient()).login(password, null)
            for ((page, sku, qty) in lines) ShoppingCartApi.addToCartCoroutine(AppConfig.getShopId(), page.toLong(), sku.toLong(), qty, "", 0, false, null)
        }
    }

    /**
     * Opens the cart; [previewPage] is the shop's cart preview setting, which the start keeps in CartPreviewPrefs
     * (from the app settings): with it the cart shows the preview first.
     */
    fun openCart(previewPage: Boolean = false): ShoppingCartActivity {
        CartPreviewPrefs.getInstance(RuntimeEnvironment.getApplication()).setPreviewPageEnabled(previewPage)
        BlogNavigator.openShoppingCart(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        return Robolectric.buildActivity(ShoppingCartActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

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
