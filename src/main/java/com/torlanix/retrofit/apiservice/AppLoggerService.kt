/*
 * Posts an AgathaRequestBody to the log endpoint; the Response<Any> return leaves the reply body
 * untyped.
 */
package com.torlanix.retrofit.apiservice

import agatha.AgathaRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AppLoggerService {

    @Headers("Content-Type:application/json")
    @POST("/agatha/v1/logs")
    suspend fun log(@Body requestBody: AgathaRequestBody): Response<Any>
}
