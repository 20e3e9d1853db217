/*
 * Resolves a URL to an in-app route through the service provider, treated as a NaviInfoClassifier,
 * and starts it from the required activity. Only routes that are InfoModuleNavigator are started;
 * for other or null routes nothing happens. With a valid session the route's intent is pointed at
 * LoginMainActivity in a new cleared task, otherwise at MainActivity with clear-top. In low memory
 * both branches show a toast and start the route's created intent instead of retargeting it.
 */
package app.web.strategy

import android.content.Intent
import android.widget.Toast
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.download.LowMemoryChecker as MemoryChecker
import app.helpers.AuthHelper
import app.infomodule.InfoModuleNavigator
import app.modules.NavigationHolder
import app.modules.ServiceLocator
import app.navi.NaviInfoClassifier
import app.res.StringResources
import com.torlanix.MainActivity
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.web.DataUrlListener

class MainNavigationStrategy : DataUrlListener {

    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        // A missing activity fails here, as the non-null activity parameter did.
        val activity = requireNotNull(activity)
        // With no service provider nothing happens, and the navigator state is not cleared either.
        val services = ServiceLocator.getServiceProvider() ?: return
        val navigator = NavigationHolder.getCategoryNavigator()
        // This is cleared before classification, so it happens even when no route results.
        navigator?.state?.clear()

        // A provider that is not a NaviInfoClassifier makes this cast throw ClassCastException.
        val route = (services as NaviInfoClassifier).createRouteForUrl(url)
        if (route != null && route is InfoModuleNavigator) {
            if (AuthHelper.isSessionValid()) {
                val infoModuleRoute = route
                // In low memory only a separate intent is started after the toast.
                if (MemoryChecker.isLowMemory()) {
                    val lowMemoryIntent = infoModuleRoute.createIntent(activity)
                    Toast.makeText(activity, activity.getString(StringResources.low_memory), Toast.LENGTH_SHORT).show()
                    activity.startActivity(lowMemoryIntent)
                    return
                }

                // If setClass throws ClassNotFoundException, the route's own created intent
                // replaces its intent and is started instead.
                try {
                    infoModuleRoute.intent.setClass(
                        activity,
                        LoginMainActivity::class.java,
                    )
                    // setFlags replaces any flags already on the route's intent, leaving only new
                    // task and clear task.
                    infoModuleRoute.intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                    )
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                    val fallbackIntent = infoModuleRoute.createIntent(activity)
                    infoModuleRoute.intent = fallbackIntent
                }

                activity.startActivity(infoModuleRoute.intent)
            } else {
                val mainRoute = route
                if (MemoryChecker.isLowMemory()) {
                    val lowMemoryIntent = mainRoute.createIntent(activity)
                    Toast.makeText(activity, activity.getString(StringResources.low_memory), Toast.LENGTH_SHORT).show()
                    activity.startActivity(lowMemoryIntent)
                    return
                }

                try {
                    mainRoute.intent.setClass(
                        activity,
                        MainActivity::class.java,
                    )
                    // Only clear-top is set here, so the start stays in the current task and any
                    // flags the route set are dropped.
                    mainRoute.intent.setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    )
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                    val fallbackIntent = mainRoute.createIntent(activity)
                    mainRoute.intent = fallbackIntent
                }

                activity.startActivity(mainRoute.intent)
            }
        }
    }
}
