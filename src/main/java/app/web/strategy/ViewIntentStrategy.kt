/*
 * Starts a plain VIEW intent for the URL from the given activity; a parse failure is reported and
 * ends the call, and a null activity starts nothing.
 */
package app.web.strategy

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.download.ErrorReporter
import com.torlanix.web.DataUrlListener

class ViewIntentStrategy : DataUrlListener {

    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        val uri = try {
            Uri.parse(url)
        } catch (t: Throwable) {
            ErrorReporter.getInstance().report(t)
            null
        }
        if (uri == null) return

        val intent = Intent(Intent.ACTION_VIEW, uri)
        // If no app handles the intent, the ActivityNotFoundException from startActivity is not
        // caught here.
        activity?.startActivity(intent)
    }
}
