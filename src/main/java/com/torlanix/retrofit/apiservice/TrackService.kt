package com.torlanix.retrofit.apiservice

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The tracking host's event collector; each event goes out as the query parameters of one GET.
 * Outside Taiwan ApiServiceInitializer uses NullTrackService instead.
 */
interface TrackService {

    @GET("/collect/v2")
    suspend fun collectV2(@QueryMap trackDataMap: Map<String, String>): Response<String>
}
