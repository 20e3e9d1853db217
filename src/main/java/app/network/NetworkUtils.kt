package app.network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity checks of the app.
 */
object NetworkUtils {
    /**
     * True when the active network is connected; false without a context or network.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
