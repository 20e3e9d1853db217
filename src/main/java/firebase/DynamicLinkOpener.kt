package firebase

import android.content.Context
import android.net.Uri
import app.routing.DynamicLinkHandler
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import route.InfoModuleRoute

class DynamicLinkOpener(val dynamiclinkUrl: String) :
    InfoModuleRoute {

    override fun isHandledInline() = false

    override fun openLink(context: Context) {
        // The result is delivered asynchronously; a failed lookup is ignored, so nothing opens and
        // no error is shown.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(Uri.parse(dynamiclinkUrl))
            .addOnSuccessListener(DynamicLinkHandler(this, context))
            .addOnFailureListener(IgnoreFailureListener)
    }
}
