/*
 * Action that, when the bundle carries a notify message under the fixed key, hands it to the
 * handler along with the service provider and the current activity; it reports true whether or not
 * anything was dispatched.
 */
package app.res2

import android.os.Bundle
import app.modules.ServiceLocator
import com.torlanix.data.model.NotifyMessage

internal class HandleNotifyMessageAction(
    private val bundle: Bundle,
    private val router: NotifyMessageHandler
) : () -> Boolean {

    override fun invoke(): Boolean {
        if (bundle.containsKey("com.torlanix.gcm.notify.message")) {
            val notifyMessage =
                bundle.getParcelable<NotifyMessage>("com.torlanix.gcm.notify.message")

            // With no current activity the message is read but dropped.
            router.activity?.let {
                router.handleNotifyMessage(
                    ServiceLocator.serviceProvider,
                    notifyMessage,
                    it
                )
            }
        }
        return true
    }
}
