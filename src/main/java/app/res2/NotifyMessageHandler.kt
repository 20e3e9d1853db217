/*
 * Opens the screen that a notification message points to. The message takes the launching intent's
 * extras as its bundle, the service provider cast to NaviInfoClassifier builds a route from it,
 * and that route is opened on the given activity. The activity is read from the weak reference
 * once at construction, so it may be null, and the promotion preference helper is created from it
 * lazily on first use.
 */
package app.res2

import androidx.fragment.app.FragmentActivity
import app.modules.ServiceProvider
import app.navi.NaviInfoClassifier
import app.order.NotifyTargetType
import app.cytero.mapping.PromotionSharePreferenceHelper
import com.torlanix.data.model.NotifyMessage
import java.lang.ref.WeakReference

class NotifyMessageHandler(weakActivity: WeakReference<FragmentActivity>) {
    /**
     * Read only once; if the activity was already collected, this is null and the lazy helper
     * resolves to null.
     */
    val activity = weakActivity.get()
    val lazyHelper: Lazy<PromotionSharePreferenceHelper?> = lazy {
        activity?.let {
            PromotionSharePreferenceHelper(it)
        }
    }

    /** Whether [type] opens a coupon (detail, shop list or member list), whose ref link carries its page in "url". */
    fun isCouponActionType(type: NotifyTargetType?): Boolean =
        type == NotifyTargetType.Coupon || type == NotifyTargetType.CouponList || type == NotifyTargetType.MyCouponList

    fun handleNotifyMessage(
        provider: ServiceProvider?,
        message: NotifyMessage?,
        activity: FragmentActivity
    ) {
        // Without a provider nothing is routed.
        if (provider === null) {
            return
        }
        val packageExtra = activity.intent?.extras
        // The intent's extras replace any bundle the message already carried; a message is left
        // unchanged when the intent has no extras.
        if (packageExtra != null && message != null) {
            message.bundle = packageExtra
        }
        // The provider must be a NaviInfoClassifier or the cast throws; a null route ends handling
        // without opening anything.
        val route = (provider as NaviInfoClassifier).createNotifyRoute(message) ?: return

        if (route.needsWindowFocus() && activity.hasWindowFocus()) {
            route.open(activity)
        } else {
            route.open(activity)
        }
    }
}
