package com.torlanix.brivanor

import app.prefs.CookieStore
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.brivanor.data.BrivaNorState
import app.customui.NavigationHandler
import app.helpers.AuthHelper
import app.resources.ViewIds
import callero.Router
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.brivanor.v2.BrivaNorFragmentV2
import app.secureprefs.SecurePrefsFactory
import com.torlanix.MainActivity
import com.torlanix.WelcomePageActivity
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.module.coupon.ui.view.ticket.CouponTicketView
import com.torlanix.standin.AppStart
import com.torlanix.standin.ShopServer
import com.torlanix.web.WebViewWithControlsFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The member zone jobs' shared steps: the app starts from its launcher (the welcome page's start
 * tasks, then MainActivity), a member signs in with the phone and password, and the bottom bar's
 * member entry (NavToMember) opens the member zone.
 */
object MemberZoneApp {

    /** The activities the last [signedInMain] sign-in started after the login screen. */
    val signInLeadsTo = mutableListOf<android.content.Intent>()
    lateinit var server: ShopServer
    private val appFactory = SecurePrefsFactory.factory

    fun startServer() {
        SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
        server = ShopServer.start(ShopServer.port(), File("stubs/server"))
        server.trustInThisJvm()
    }

    fun stopServer() {
        server.stop()
        SecurePrefsFactory.factory = appFactory
    }

    /** Runs the main looper, letting the network threads answer, until [done] or 15 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Launches the next activity the app started (waiting for it). */
    fun <T : Activity> next(type: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        var intent: android.content.Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The app from its launcher to MainActivity, with the member signed in as a user does it: the
     * bottom bar's member entry leads (logged out) to the login screen, where the phone number and
     * then the password are typed.
     */
    fun signedInMain(phone: String, password: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // The app's cookie store is a process-wide singleton: it would keep an earlier test's sign-in in this JVM.
        CookieStore.instance = null
        AppStart.newProcess()
        Robolectric.buildActivity(WelcomePageActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = next(MainActivity::class.java)
        NavigationHandler(main).navigate(NavigationAction.NavToMember, null)
        var login: FragmentActivity
        do login = nextScreen() while (login !is LoginMainActivity)
        val step = { login.supportFragmentManager.findFragmentById(ViewIds.id_login_conetnt_frame)?.view }
        // The phone step needs the country list loaded (its code shows as "TW+886").
        waitFor { (step()?.findViewById<TextView>(ViewIds.id_tv_phone)?.text?.length ?: 0) > 1 }
        step()!!.findViewById<CustomInputTextLayout>(ViewIds.id_et_phone).setText(phone)
        step()!!.findViewById<View>(ViewIds.id_btn_login).performClick()
        waitFor { step()?.findViewById<View>(ViewIds.id_btn_input_passwd) != null }
        step()!!.findViewById<CustomInputTextLayout>(ViewIds.id_et_passwd).setText(password)
        step()!!.findViewById<View>(ViewIds.id_btn_input_passwd).performClick()
        waitFor { AuthHelper.isLoggedIn() && login.isFinishing }
        // The screens the sign-in goes on to are not opened (kept in signInLeadsTo): the test taps its own way on from MainActivity.
        signInLeadsTo.clear()
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            while (true) signInLeadsTo += shadowOf(app).nextStartedActivity ?: break
        }
        return main
    }

    /** Launches the screen the app started next, whichever activity it names. */
    fun nextScreen(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        var intent: android.content.Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The member zone's fragment, once its rows have loaded. */
    fun loadedZone(zone: FragmentActivity): BrivaNorFragmentV2 {
        val f = { zone.supportFragmentManager.fragments.filterIsInstance<BrivaNorFragmentV2>().firstOrNull() }
        waitFor { (f()?.adapter?.itemCount ?: 0) > 2 }
        return f()!!
    }

    /** The view of the member zone's row [position], scrolled into sight. */
    fun row(zone: BrivaNorFragmentV2, position: Int): View {
        val list = zone.recyclerView!!
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the member zone's menu row of [type]. */
    fun tapMenu(zone: BrivaNorFragmentV2, type: BrivaNorState.BrivaNorMenuType) {
        row(zone, zone.adapter!!.items.indexOfFirst { (it as? BrivaNorState)?.menuType == type }).performClick()
    }

    /** The bottom bar's member entry: the member zone screen. */
    fun openMemberZone(main: MainActivity): BrivaNorFragmentV2 {
        NavigationHandler(main).navigate(NavigationAction.NavToMember, null)
        return loadedZone(nextScreen())
    }

    /** What the stand-in server answers the signed-in member for [path] (the app's session cookie). */
    fun serverGet(path: String): String {
        return client().newCall(okhttp3.Request.Builder().url("https://localhost:${ShopServer.port()}$path").build()).execute().use { it.body!!.string() }
    }

    /** The page the web view of [screen] loaded, as the stand-in server answers the signed-in member. */
    fun webPage(screen: FragmentActivity): String {
        val url = AppStart.await { screen.supportFragmentManager.fragments.filterIsInstance<WebViewWithControlsFragment>().firstOrNull()?.webView?.let { shadowOf(it).lastLoadedUrl } }
        return serverGet(url.replace(Regex("^https://[^/]+"), ""))
    }

    /** A client that sends the app's session cookie. */
    private fun client() = okhttp3.OkHttpClient.Builder().addInterceptor(app.http.interceptors.CookieInterceptor(RuntimeEnvironment.getApplication())).build()

    /** Posts [path] to the stand-in server as the signed-in member, as a step taken before the job. */
    fun serverPost(path: String) {
        client().newCall(okhttp3.Request.Builder().url("https://localhost:${ShopServer.port()}$path").post(okhttp3.FormBody.Builder().build()).build()).execute().close()
    }

    /** Opens my coupons and taps the ticket showing [title]: its detail screen. */
    fun openFromMyCoupons(main: Activity, title: String): FragmentActivity {
        Router.routeOf("myecoupon", null).navigate(main, null)
        val coupons = nextScreen()
        val ticket = { AppStart.find(coupons.window.decorView, CouponTicketView::class.java) { texts(it).contains(title) } }
        waitFor { ticket() != null }
        ticket()!!.performClick()
        return nextScreen()
    }

    /** The texts a screen shows. */
    fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown && !v.text.isNullOrBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }
}
