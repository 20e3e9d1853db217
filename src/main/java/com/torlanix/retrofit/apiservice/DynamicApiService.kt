/*
 * Fetches an OuterPoint from a URL chosen on each call, since @Url replaces any fixed path.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.brand.OuterPoint
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface DynamicApiService {

    @GET
    suspend fun getFamilyPoint(@Url url: String): Response<OuterPoint>
}
