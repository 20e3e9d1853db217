/*
 * Declares suspend Retrofit GET calls that fetch config and reference JSON files, filling path
 * segments from the arguments. Each call returns the raw Response, so callers check the status and
 * body themselves, for instance with unwrapBody.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.censor.CensorInfo
import com.torlanix.data.model.censor.NonGooglePlay
import com.torlanix.data.model.currencyrate.CurrencyExchangeRate
import com.torlanix.data.model.externalbrowser.ExternalBrowser
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface AppCdnService {

    @GET("/ConfigFile/{countryCode}/{shopId}/{fileName}")
    suspend fun getCensorInfo(@Path("countryCode") countryCode: String,
                              @Path("shopId") shopId: String,
                              @Path("fileName") fileName: String
    ): Response<CensorInfo>

    @GET("/global/currency-exchange-rate/currency.json")
    suspend fun getCurrencyExchangeRate(): Response<List<CurrencyExchangeRate>>

    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it under
     * the base URL's path rather than at the host root.
     */
    @GET("ConfigFile/redirect-whitelist/external-browser.json")
    suspend fun getExternalBrowserList(): Response<ExternalBrowser>

    @GET("/appgen/{countryCode}/public/non_google_play/{shopId}.json")
    suspend fun getNonGooglePlayInfo(@Path("countryCode") countryCode: String,
                                     @Path("shopId") shopId: Int,
    ): Response<NonGooglePlay>
}
