/*
 * Opens the URL with a plain VIEW intent from the given activity; a parse failure is reported and
 * the call returns without starting anything.
 */
package app.web.strategy

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.download.ErrorReporter
import com.torlanix.web.DataUrlListener

class ViewUriStrategy : DataUrlListener {

    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        val uri = try {
            Uri.parse(url)
        } catch (t: Throwable) {
            ErrorReporter.getInstance().report(t)
            null
        }
        if (uri == null) return

        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (activity != null) {
            try {
                // If no installed app handles the URI, the ActivityNotFoundException is swallowed
                // and the call ends with no visible effect.
                activity.startActivity(intent)
            } catch (_: ActivityNotFoundException) {
            }
        }
    }
}
