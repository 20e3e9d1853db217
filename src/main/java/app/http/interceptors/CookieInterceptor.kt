/*
 * Attaches the cookie string built by CookieHelper as a Cookie header to each request.
 */
package app.http.interceptors

import android.content.Context
import app.util2.CookieHelper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class CookieInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        var request = chain.request()
        val cookie = CookieHelper.buildCookieHeader(context)
        // With an empty string the request goes out with no Cookie header rather than an empty
        // one.
        if (cookie.isNotEmpty()) {
            request = request.newBuilder().addHeader("Cookie", cookie).build()
        }
        return chain.proceed(request)
    }
}
