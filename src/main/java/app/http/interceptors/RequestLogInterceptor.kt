/*
 * Logs each request's full URL as clear text before sending it on.
 */
package app.http.interceptors

import android.content.Context
import agatha.logger.AgathaLogger
import com.torlanix.base.agatha.LogType
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class RequestLogInterceptor(context: Context) : Interceptor {
    /**
     * The logger is fetched on first use and then reused by this interceptor.
     */
    private val lazyLogger = lazy { AgathaLogger.obtainInstance(context) }
    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        val url = chain.request().url.toString()
        lazyLogger.value.logClearText(url, LogType.Request.value, null)
        return chain.proceed(chain.request())
    }
}
