package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import kotlin.coroutines.Continuation

object CommonUtils2 {

    @JvmStatic
    fun resumeWithException(continuation: Continuation<*>, e: Throwable) {
        // The failure goes to the continuation first and is then rethrown, so the caller's catch
        // also sees it.
        continuation.resumeWith(Result.failure(e))
        throw e
    }

    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        val uri = Uri.parse(url)
        // No activity is started when the parsed URI has no path.
        if (uri?.path != null) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // A null activeNetworkInfo counts as not connected.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

}
