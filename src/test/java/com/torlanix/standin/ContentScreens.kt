package com.torlanix.standin

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.routing.RouterConfig
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.MainActivity
import com.torlanix.WelcomePageActivity
import com.torlanix.router.PackageRouteProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import route.InfoModuleRoute
import route.NyRouterEngine
import java.time.Duration

/**
 * Test steps shared by the tests of screens that open in the content holder: the router the app's
 * start sets up, a route followed from a caller screen as the app follows it, and the main looper
 * run until the screen has loaded from the stand-in server.
 */
object ContentScreens {

    fun startRouter(app: Application) {
        NyRouterEngine.init(app, listOf(RouterConfig(), PackageRouteProvider(app.packageName)))
    }

    fun open(route: InfoModuleRoute): ContentFragmentHolderActivity {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        route.navigate(caller)
        return Robolectric.buildActivity(ContentFragmentHolderActivity::class.java,
            shadowOf(caller).nextStartedActivity).setup().get()
    }

    /**
     * The launcher as Android starts it (under TorlaNixApplication): the welcome page runs its start
     * tasks against the stand-in server (shop languages, currencies ...) and opens MainActivity.
     * It starts as in a process of its own ([AppStart.newProcess]).
     */
    fun launchApp(app: Application): MainActivity {
        AppStart.newProcess()
        Robolectric.buildActivity(WelcomePageActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var next: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** The row of [list] that shows [text], scrolled to as a user scrolls to it. */
    fun row(list: RecyclerView, text: String): View {
        fun shows(v: View): Boolean = (v as? TextView)?.text?.toString() == text ||
            (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it)) })
        for (position in 0 until list.adapter!!.itemCount) {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull(::shows)?.let { return it }
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return (0 until list.childCount).map { list.getChildAt(it) }.first(::shows)
    }

    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // The looper's clock moves on too, so the screen is drawn (laid out) as it loads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
