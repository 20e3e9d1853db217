package app.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import de.greenrobot.event.EventBus

/**
 * The connectivity receiver of a page ([ConnectivityManager.CONNECTIVITY_ACTION]): when the
 * connection drops it posts [event] on the EventBus. [holder] keeps it for unregistering.
 */
class CategoryItem(
    private val holder: CategoryParent,
    private val event: CategoryParent.CloseEventInstance,
    private val context: Context
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (holder.receiver !== this) return
        if (!isConnected(context)) {
            EventBus.getDefault().post(event)
        }
    }

    private fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
