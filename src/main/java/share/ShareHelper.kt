package share

import android.app.Activity
import app.resources.StringIds
import sharing.ShareDialogData
import sharing.ShareType
import sharing.ShareUrlBuilder

/**
 * Shares the shop's home page with the app's share text; nothing happens without an activity.
 */
class ShareHelper(private val activity: Activity?) {

    fun share() {
        val context = activity ?: return
        ShareDialogData.Builder().apply {
            text = context.getString(StringIds.share_app_desc, context.getString(StringIds.app_name))
            url = ShareUrlBuilder().buildShareUrlForId(ShareType.Home, "")
        }.build().share(context)
    }
}
