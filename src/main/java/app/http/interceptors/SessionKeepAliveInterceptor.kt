/*
 * For logged-in users with keep-alive enabled, each request not aimed at a keepalive URL queues a
 * KeepSessionAliveWorker and has its response checked against the remote
 * sessionManagementLoginCheckList; a matching logout ReturnCode clears login data, navigates to
 * login and turns the response into a 503.
 */
package app.http.interceptors

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import app.config.AppConfig
import app.helpers.AuthHelper
import app.component.AppComponents
import app.work.KeepAliveConfig
import app.work.WorkScheduler as KeepAliveWorkHelper
import com.torlanix.base.work.KeepSessionAliveWorker
import java.io.IOException
import java.net.URL
import java.util.regex.Pattern
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class SessionKeepAliveInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        if (KeepAliveConfig.isEnabled && AuthHelper.isLoggedIn) {
            val p = Pattern.compile("(?i)keepalive")
            // find() looks for the word anywhere in the URL, so a URL containing it is
            // excluded.
            if (!p.matcher(url).find()) {
                val keepAliveWorkHelper = KeepAliveWorkHelper(context)
                val builder: OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(
                    KeepSessionAliveWorker::class.java
                ).setConstraints(keepAliveWorkHelper.defaultConstraint)
                // KEEP leaves an already queued or running keep-alive job in place, so frequent
                // requests do not keep restarting it.
                keepAliveWorkHelper.workManager.enqueueUniqueWork(
                    "session_manager_keep_alive",
                    ExistingWorkPolicy.KEEP,
                    builder.build()
                )
                val response = chain.proceed(request)
                // peekBody copies the body without consuming it, so the returned response can
                // still be read downstream.
                val responseStr = response.peekBody(Long.MAX_VALUE).string()
                // Each path is inserted as a regex fragment, matched case-insensitively anywhere
                // in the URL; the first match wins.
                val loginCheck = AppConfig.getRemoteConfig().sessionManagementLoginCheckList.firstOrNull { Pattern.matches(".*(?i)${it.path}.*", url) }
                var responseBody: JSONObject? = null
                var returnCode: String? = null
                try {
                    responseBody = org.json.JSONObject(responseStr)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A non-JSON body leaves returnCode null, which never ends the session.
                if (responseBody != null) {
                    try {
                        val host = URL(url).host
                        // The host check is case-sensitive; for the GraphQL server ReturnCode is
                        // read from the data object, elsewhere from the top level, and a missing
                        // key throws and leaves returnCode null.
                        returnCode = if (host != null && host.indexOf(AppConfig.graphQLServer, ignoreCase = false) >= 0) {
                            val responseData = responseBody?.getJSONObject("data")
                            responseData?.getString("ReturnCode")
                        } else {
                            responseBody?.getString("ReturnCode")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val sessionEnd = loginCheck?.logoutReturnCode?.equals(returnCode) ?: false
                if (sessionEnd) {
                    val session = AppComponents.sessionManager
                    session.clearAllLoginData()
                    session.navigateToLogin(context)
                }
                return if (sessionEnd) {
                    response.newBuilder().code(503).message("session ended, should be logout").build()
                } else {
                    response
                }
            }
        }
        // Reached when keep-alive is off, the user is logged out, or the URL contains keepalive.
        return chain.proceed(chain.request())
    }
}
