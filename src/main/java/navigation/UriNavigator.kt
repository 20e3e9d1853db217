package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import route.InfoModuleRoute

/**
 * Starts an implicit intent, typically a VIEW of an app scheme URI built with uriFormat.
 */
class UriNavigator(private val intent: Intent) : InfoModuleRoute {

    override fun navigate(context: Context?) {
        context ?: return
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        /**
         * Turns a scheme string resource into the URI its screen is opened with.
         */
        const val uriFormat = "%s://"
    }
}
