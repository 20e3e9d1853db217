/*
 * Ignores every URL and touches none of the activity, fragment or web view passed in.
 */
package app.web.strategy

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlanix.web.DataUrlListener

class NoOpStrategy : DataUrlListener {

    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        // Intentional no-op
    }
}
