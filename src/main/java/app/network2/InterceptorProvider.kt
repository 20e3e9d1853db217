/*
 * Builds the OkHttp interceptor lists for the app's HTTP client: a fixed application chain, with
 * full body logging added when the caller passes a debug flag, and a separate list holding a
 * Stetho interceptor when DebugSettings reports debug. The two lists depend on different sources,
 * the parameter for one and the shared settings object for the other. Each call returns a new
 * mutable list.
 */
package app.network2

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import app.debug.DebugSettings
import app.http.interceptors.AcceptLanguageInterceptor
import app.http.interceptors.CookieInterceptor
import app.http.interceptors.HibernationReminderInterceptor
import app.http.interceptors.QueryParamInterceptor
import app.http.interceptors.RequestLogInterceptor
import app.http.interceptors.SessionKeepAliveInterceptor
import app.http.interceptors.ShopIdCheckInterceptor
import app.http.interceptors.UserAgentInterceptor
import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

@StabilityInferred(parameters = 0)
class InterceptorProvider {
    val debugSettings = DebugSettings

    /**
     * The list order is the order the interceptors are added here, with logging placed after the
     * header and query interceptors and HibernationReminderInterceptor always last.
     */
    fun createInterceptors(isDebug: Boolean, context: Context): MutableList<Interceptor> {
        val interceptors = mutableListOf<Interceptor>()

        interceptors.add(RequestLogInterceptor(context))
        interceptors.add(SessionKeepAliveInterceptor(context))
        interceptors.add(CookieInterceptor(context))
        interceptors.add(UserAgentInterceptor(context))
        interceptors.add(AcceptLanguageInterceptor(context))
        interceptors.add(QueryParamInterceptor(context))
        interceptors.add(ShopIdCheckInterceptor())

        if (isDebug) {
            val loggingInterceptor = HttpLoggingInterceptor()
            // BODY level logs headers and full bodies of requests and responses.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            interceptors.add(loggingInterceptor)
        }

        interceptors.add(HibernationReminderInterceptor(context))
        return interceptors
    }

    fun createDebugInterceptors(): MutableList<Interceptor> {
        val debugInterceptors = mutableListOf<Interceptor>()

        // Reads the shared DebugSettings flag at call time, not a parameter.
        if (debugSettings.isDebug) {
            debugInterceptors.add(StethoInterceptor())
        }

        return debugInterceptors
    }
}
