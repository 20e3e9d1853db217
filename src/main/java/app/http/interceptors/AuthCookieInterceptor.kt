/*
 * Saves the value of an auth cookie set by the server into CookieStore and has CookieHelper
 * rebuild its cookie string; the response passes through unchanged.
 */
package app.http.interceptors

import android.content.Context
import app.prefs.CookieStore
import app.util2.CookieHelper
import java.io.IOException
import java.net.HttpCookie
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class AuthCookieInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val headers: List<String> = originalResponse.headers("Set-Cookie")
        if (headers.isNotEmpty()) {
            // Only the first Set-Cookie header containing auth is parsed; if it sets authToken=x,
            // no cookie named exactly auth matches and later headers go unchecked.
            val auth = headers.firstOrNull { it.contains("auth") }
            if (auth != null) {
                val cookies = HttpCookie.parse(auth)
                val auth = cookies.firstOrNull { it.name == "auth" }
                if (auth != null) {
                    CookieStore.getInstance(context).auth = auth.value
                    CookieHelper.refreshCookieString(context)
                }
            }
        }
        return originalResponse
    }
}
