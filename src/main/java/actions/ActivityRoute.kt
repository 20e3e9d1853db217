package actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import route.InfoModuleRoute

/**
 * Starts activityClass with bundle as extras.
 */
class ActivityRoute : InfoModuleRoute {

    var activityClass: Class<out Activity>? = null

    var bundle: Bundle? = null

    var flags: Int = 0

    /**
     * Finishes the activities above an existing activityClass instead of stacking a new one.
     */
    var isClearTop: Boolean = false

    override fun navigate(context: Context?) {
        context ?: return
        val intent = Intent(context, requireNotNull(activityClass))
        bundle?.let { intent.putExtras(it) }
        intent.addFlags(flags)
        if (isClearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
