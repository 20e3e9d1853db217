package com.torlanix.standin

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.AppConfig
import app.galdatec.GaldaTecTypeStore
import app.helpers.ActivityTrimmer
import app.prefs.RetailStorePrefs
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.product.ProductPageActivity
import res.R
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import environment.AppEnvironment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import product.sale.ServiceType
import java.time.Duration

/**
 * Test steps shared by the job tests that run from the app's start (under TorlaNixApplication): a
 * deep link opened as Android delivers it, the screens it starts followed up to the one wanted;
 * waiting while the network's threads answer; finding a shown text; the stand-in server's guest cart.
 */
object AppStart {

    /**
     * The app's process-wide state as a process of its own starts with it, not as an earlier test in this JVM
     * left it: no activities yet (past seven, the app's activity trimmer finishes the oldest one but MainActivity,
     * so the MainActivities earlier tests left got each new screen finished as it opened), the service the shop
     * pages show, the retail store prefs (which kept the earlier test's application's prefs).
     */
    fun newProcess() {
        ActivityTrimmer.activities.clear()
        GaldaTecTypeStore.currentGaldaTecType = ServiceType.Normal
        ReflectionHelpers.setStaticField(RetailStorePrefs::class.java, "instance", null)
    }

    /** Runs the main looper, letting the network threads answer, until [what] gives a value. */
    fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            what()?.let { return it }
            Thread.sleep(50)
        }
        return what()!!
    }

    /** Opens [path] of the shop as a deep link and follows the activities it starts up to a [T]. */
    fun <T : Activity> open(path: String, type: Class<T>): T = open(Uri.parse("https://localhost:${ShopServer.port()}$path"), type)

    /** Opens the link [uri] (the shop's or the app's own scheme) and follows the activities it starts up to a [T]. */
    fun <T : Activity> open(uri: Uri, type: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        var next = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        next.component = app.packageManager.resolveActivity(next, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            if (type.isInstance(activity)) return type.cast(activity)!!
            next = await { shadowOf(app).nextStartedActivity?.takeIf { it.component != null } }
        }
    }

    /** The first shown [T] under [view] that passes [test], or null. */
    fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean): T? {
        if (type.isInstance(view) && view.isShown && test(type.cast(view)!!)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** The shown text view under [view] that reads [text], or null. */
    fun text(view: View, text: String): TextView? = find(view, TextView::class.java) { it.text.toString() == text }

    /** Taps the shown [text] under [view] as a finger on it does: its nearest clickable view. */
    fun tap(view: View, text: String) {
        var v: View = await { text(view, text) }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** The card of the product titled [title] among a product page's recommendations, scrolled to as a user would. */
    fun productCard(page: ProductPageActivity, title: String): ProductCardComponentView = await {
        val list = page.secondScreenFragment?.view?.findViewById<RecyclerView>(R.id.fragment_product_second_screen_recyclerview)
        find(page.window.decorView, ProductCardComponentView::class.java) { it.titleView.text.toString() == title }
            ?: null.also { list?.scrollBy(0, 200) }
    }

    /** The guest's cart on the stand-in shop server, as the cart screen reads it. */
    fun cart(): ShoppingCartData? {
        val json = OkHttpClient().newCall(
            Request.Builder().url("https://localhost:${ShopServer.port()}/webapi/ShoppingCartV4/GetShoppingCart/${AppConfig.getShopId()}").build()
        ).execute().body!!.string()
        return AppEnvironment.gson.fromJson(json, ShoppingCartV4::class.java).shoppingCartData
    }

    /** The guest's cart line of [skuId], as the cart screen reads the cart. */
    fun cartLine(skuId: Int): TelreMex? = cart()?.salePageGroupList.orEmpty().flatMap { it.telreMex }.firstOrNull { it.saleProductSKUId == skuId }
}
