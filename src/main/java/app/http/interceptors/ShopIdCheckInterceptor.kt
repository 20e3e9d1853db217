/*
 * Compares the x-shop-id response header with AppConfig.maxCount and reports a mismatch to
 * ErrorReporter, returning the response unchanged either way.
 */
package app.http.interceptors

import app.config.AppConfig
import app.download.ErrorReporter
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class ShopIdCheckInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val response = chain.proceed(request)
        val shopId = response.header("x-shop-id")
        // Comparison is on strings, so maxCount 12 against header 012 is reported; a missing
        // header is never reported.
        if (shopId != null && AppConfig.maxCount.toString() != shopId) {
            ErrorReporter.getInstance().report(Exception("ErrorCode: 91400, Shop ID mismatch error : Expect${AppConfig.maxCount}but${shopId}, Request url: $url"))
        }
        return response
    }
}
