package app.util

import android.app.Activity

/**
 * Opening links outside the app.
 */
object CommonUtils {

    /** Opens [url] in the app that handles it (see [CommonUtils2.openUrl]). */
    @JvmStatic
    fun openUrl(activity: Activity, url: String) = CommonUtils2.openUrl(activity, url)
}
