package applink

import android.os.Handler
import app.uri.UriResultListener
import com.facebook.applinks.AppLinkData

/**
 * Passes the deferred app link's target URI (null when there is none) to [listener] on
 * [dispatcher].
 */
class AppLinkCallback(
    private val dispatcher: Handler,
    private val listener: UriResultListener
) : AppLinkData.CompletionHandler {
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        val uri = appLinkData?.targetUri
        dispatcher.post { listener.onResult(uri) }
    }
}
