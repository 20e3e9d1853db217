/*
 * Action that turns an incoming intent URI into a navigation. It looks up a registered route for
 * the whole URI string, and separately fills a NotifyMessage from the URI according to its scheme.
 * A known route is navigated directly; an unknown one sends the filled message to the handler, and
 * it always reports true.
 */
package app.res2

import android.content.Intent
import android.net.Uri
import app.modules.ServiceLocator
import app.order.NotifyTargetType
import com.torlanix.data.model.NotifyMessage
import route.NyRouter

internal class ParseIntentAction(private val intent: Intent?, private val router: NotifyMessageHandler) : () -> Boolean {
    /**
     * Turns a list's toString form such as "[product, 123]" into "product, 123".
     */
    private fun String.removeSquareBrackets() = this.replace("[", "").replace("]", "")

    /**
     * Parse path segments to fill notifyMessage
     */
    private fun Uri?.parsePathSegment(notifyMessage: NotifyMessage) {
        // A null Uri leaves the message untouched.
        val uri = this ?: return
        val pathSegments = uri.pathSegments
        // For "/a/b/Type/Field", segment 2 "Type" becomes TargetType and segment 3 "Field" becomes
        // CustomField1.
        if (pathSegments.size > 2) {
            notifyMessage.TargetType = pathSegments[2]
            if (pathSegments.size > 3) {
                notifyMessage.CustomField1 = pathSegments[3]
            }
        }
    }

    override fun invoke(): Boolean {
        val uri = intent?.data
        val uriStr = uri?.toString() ?: ""
        val scheme = uri?.scheme
        var url: String?
        val notifyMessage = NotifyMessage()
        // The route lookup uses the raw URI string and does not depend on the scheme parsing
        // below.
        val meta = NyRouter.getInstance().findRouteMeta(uriStr)

        if (uri != null && scheme != null) {

            when (scheme) {
                "http", "https" -> {
                    uri.parsePathSegment(notifyMessage)
                }
                // Scheme values are compared against string resources; without an activity these
                // conditions are null and never match.
                router.activity?.getString(R.string.ref_scheme) -> {
                    url = uri.pathSegments.toString()
                    url = url.removeSquareBrackets()
                    // The list always holds the host followed by the joined path.
                    val ref = mutableListOf<String?>()
                    ref.add(uri.host)
                    ref.add(url)
                    if (ref.size > 0) {
                        notifyMessage.TargetType = ref[0]
                        val notifyMessageType = NotifyTargetType.from(notifyMessage.TargetType)

                        // Coupon target types take CustomField1 from the "url" query parameter
                        // instead of the path.
                        if (router.isCouponActionType(notifyMessageType)) {
                            notifyMessage.CustomField1 = uri.getQueryParameter("url")
                        } else if (ref.size > 1) {
                            notifyMessage.CustomField1 = ref[1]
                        }
                    }
                }
                // Facebook referral links map host to TargetType and the joined path to
                // CustomField1, with no coupon handling.
                router.activity?.getString(R.string.face_book_ref_scheme) -> {
                    url = uri.pathSegments.toString()
                    url = url.removeSquareBrackets()
                    val ref = mutableListOf<String?>()
                    ref.add(uri.host)
                    ref.add(url)
                    if (ref.size > 0) {
                        notifyMessage.TargetType = ref[0]
                        if (ref.size > 1) {
                            notifyMessage.CustomField1 = ref[1]
                        }
                    }
                }
                else -> {
                    // custom schemes ending with .scheme.module
                    if (scheme.endsWith(".scheme.module")) {
                        url = uri.pathSegments.toString()
                        url = url.removeSquareBrackets()
                        val ref = mutableListOf<String?>()
                        ref.add(uri.host)
                        ref.add(url)
                        if (ref.size > 0) {
                            notifyMessage.TargetType = ref[0]
                            if (ref.size > 1) {
                                notifyMessage.CustomField1 = ref[1]
                            }
                        }
                    }
                }
            }
        }
        // An unknown route falls back to the notify-message handler, which needs an activity.
        if (meta.isUnknown) {
            router.activity?.let {
                router.handleNotifyMessage(ServiceLocator.serviceProvider, notifyMessage, it)
            }
        } else {
            meta.navigate(router.activity, null)
        }
        return true
    }
}
