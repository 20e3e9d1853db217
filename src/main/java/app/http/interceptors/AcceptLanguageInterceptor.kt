/*
 * Adds an Accept-Language header, taken from ShopLanguageSettings, to every request before passing
 * it on.
 */
package app.http.interceptors

import android.content.Context
import app.settings.ShopLanguageSettings
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class AcceptLanguageInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        val request = chain.request()
        // addHeader below appends, so an Accept-Language already on the request is kept next to
        // this one.
        val acceptLanguage = ShopLanguageSettings(context).switchLanguage2
        // AcceptLanguage header
        return chain.proceed(
            request.newBuilder()
                .addHeader("Accept-Language", acceptLanguage)
                .build()
        )
    }
}
