package fbshare

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Shares a link on Facebook: through the Facebook app when it is installed, otherwise through
 * Facebook's share page in the browser.
 */
class FbShareHelper private constructor() {

    fun shareLink(activity: Activity, link: String) {
        val appIntent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, link)
            .setPackage(FACEBOOK_PACKAGE)
        try {
            activity.startActivity(appIntent)
        } catch (e: ActivityNotFoundException) {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(SHARER_URL + Uri.encode(link)))
            try {
                activity.startActivity(webIntent)
            } catch (ignored: ActivityNotFoundException) {
                // No app can show the share page either: nothing is shared.
            }
        }
    }

    companion object {
        private const val FACEBOOK_PACKAGE = "com.facebook.katana"
        private const val SHARER_URL = "https://www.facebook.com/sharer/sharer.php?u="
        private val instance = FbShareHelper()

        @JvmStatic
        fun getInstance(): FbShareHelper = instance
    }
}
