package zentera

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface

class LiveChatInterface(private val activity: Activity) {

    @JavascriptInterface
    fun closeLiveChat() {
        activity.finish()
    }

    @JavascriptInterface
    fun linkClicked(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // With no app able to view the link, the exception is swallowed and nothing opens.
        try {
            activity.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }

}
