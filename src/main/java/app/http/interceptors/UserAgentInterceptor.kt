/*
 * Adds a User-Agent header built by UserAgentHelper to every request.
 */
package app.http.interceptors

import android.content.Context
import app.util2.UserAgentHelper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class UserAgentInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        val request = chain.request()
        val userAgent = UserAgentHelper.buildUserAgent(context)
        // addHeader appends, so a User-Agent set earlier in the chain is kept alongside this one.
        return chain.proceed(request.newBuilder().addHeader("User-Agent", userAgent).build())
    }
}
