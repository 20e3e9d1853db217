/*
 * Adds shopId and lang query parameters to every request URL.
 */
package app.http.interceptors

import android.content.Context
import app.config.AppConfig
import app.settings.ShopLanguageSettings
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class QueryParamInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        val request = chain.request()
        val httpUrl = request.url
        val queryParameterNames = request.url.queryParameterNames
        val newHttpUrl: HttpUrl.Builder = httpUrl.newBuilder()
        // The name check ignores case, so an existing ShopID or shopid keeps its value and no
        // second shopId is added.
        val hasShopId = queryParameterNames.any { it.equals("shopId", ignoreCase = true) }
        if (!hasShopId)
            newHttpUrl.addQueryParameter("shopId", AppConfig.maxCount.toString())

        // lang is appended without checking, so a URL that already has lang ends up with two
        // values.
        newHttpUrl.addQueryParameter("lang", ShopLanguageSettings(context).switchLanguage2)
        return chain.proceed(
            request.newBuilder()
                .url(newHttpUrl.build())
                .build())
    }
}
