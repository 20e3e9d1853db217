/*
 * Handles clicks on the CalleNix popup, with the action fixed by the id given at construction: ids
 * 0, 1 and 2 close the popup, and any other id opens its link. Opening decodes the link, logs a
 * tracking event and tries a route from the service locator's classifier. Without a route, ref
 * URLs go to LinkOpener and other URLs go to a web view with controls. Both paths end with
 * dismiss.
 */
package callenix

import android.view.View
import app.resources.StringIds
import com.torlanix.callenix.CalleNix
import app.util.CommonUtils2 as LinkOpener
import app.modules.ServiceLocator
import app.util2.Navigator
import app.util2.NotifyMessageParser as UrlUtils
import app.navi.NaviInfoClassifier
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class CalleNixClickListener(
    calleNix: CalleNix,
    actionId: Int
) : View.OnClickListener {
    private val actionType: Int
    private val calleNix: CalleNix

    init {
        this.calleNix = calleNix
        actionType = actionId
    }

    override fun onClick(view: View) {
        when (actionType) {
            0 -> closeCalleNix()
            1 -> closeCalleNix()
            2 -> closeCalleNix()
            else -> openWebPage()
        }
    }

    private fun openWebPage() {
        var url: String? = calleNix.viewModel.calleNixWrapper.linkUrl
        // Percent escapes are decoded, so "a%20b" becomes "a b". Any failure, including a null
        // link, keeps the raw value.
        try {
            url = URLDecoder.decode(url, "UTF-8")
        } catch (e: Exception) {
            // ignore, leave url as is
        }
        // A null or empty URL skips tracking and navigation, but the popup is still dismissed
        // below.
        if (!url.isNullOrEmpty()) {
            var label: String? = null
            if (calleNix.context != null) {
                label = calleNix.context!!.getString(
                    StringIds.fa_popup_ad_open_link,
                    calleNix.viewModel.calleNixWrapper.title
                )
            }
            calleNix.sendTrackingEvent(label)
            var handled = false
            // handled stays false when there is no classifier or it returns no route, which sends
            // the URL to the fallbacks.
            val infoClassifier = ServiceLocator.serviceProvider as NaviInfoClassifier?
            if (null != infoClassifier) {
                val route = infoClassifier.createRouteForUrl(url)
                if (null != route) {
                    route.open(calleNix.context)
                    handled = true
                }
            }
            if (!handled) {
                if (UrlUtils.isRefUrl(url, false)) {
                    LinkOpener.openUrl(calleNix.requireActivity(), url)
                } else {
                    Navigator.openWebViewWithControls(calleNix.requireContext(), url, false)
                }
            }
        }
        calleNix.dismiss()
    }

    private fun closeCalleNix() {
        calleNix.updateCloseButtonText()
        calleNix.dismiss()
    }
}
