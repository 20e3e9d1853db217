/*
 * Route that opens a Firebase Dynamic Link. navigate resolves the URL and passes the result,
 * together with this route and the context, to DynamicLinkHandler. Failures are discarded.
 */
package firebase

import android.content.Context
import android.net.Uri
import app.routing.DynamicLinkHandler
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import route.InfoModuleRoute

class DynamicLinkOpener(val dynamiclinkUrl: String) :
    InfoModuleRoute {

    override fun needsWindowFocus() = false

    override fun navigate(context: Context?) {
        // With no context, the link is never resolved.
        context ?: return
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(Uri.parse(dynamiclinkUrl))
            .addOnSuccessListener(DynamicLinkHandler(this, context))
            .addOnFailureListener(IgnoreFailureListener)
    }
}
