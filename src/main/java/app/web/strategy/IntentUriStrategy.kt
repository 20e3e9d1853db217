/*
 * Parses an intent: URI and starts the result from the given activity in a new task with
 * clear-top, then finishes that activity; with a null activity nothing is parsed or started.
 */
package app.web.strategy

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlanix.web.DataUrlListener
import java.net.URISyntaxException

class IntentUriStrategy : DataUrlListener {

    @Throws(URISyntaxException::class)
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        if (activity != null) {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Dropping the component and selector leaves the intent implicit, so only activities
            // that accept the browsable category can receive it.
            intent.component = null
            intent.selector = null
            activity.startActivity(
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
            activity.finish()
        }
    }
}
