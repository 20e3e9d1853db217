package app.infomodule

import android.app.Activity
import android.content.Context
import android.content.Intent
import route.InfoModuleRoute

/**
 * A route that opens its screen by starting [intent]; [createIntent] gives a fresh copy of it
 * aimed at this app, for a caller that starts the screen itself.
 */
open class InfoModuleNavigator(var intent: Intent) : InfoModuleRoute {

    /**
     * A copy of [intent] limited to this app's package.
     */
    open fun createIntent(context: Context): Intent =
        Intent(intent).setPackage(context.packageName)

    override fun navigate(context: Context?) {
        context ?: return
        val launch = createIntent(context)
        if (context !is Activity) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(launch)
    }

    companion object {
        /** The deep link of a screen: its scheme string followed by "://". */
        @JvmField
        val urlFormat: String = deeplink.InfoModuleNavigator.uriFormat
    }
}
