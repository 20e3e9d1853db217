/*
 * Declares suspend Retrofit calls for campaign barcodes, campaign detail, verification, member
 * campaign status lists and store location details. Two calls send a request object as the body;
 * the rest carry their inputs in the query string, appended after fixed values already written
 * into the path. Each call returns the raw Response for the caller to check.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.cytero.CampaignMemberBarcode
import com.torlanix.data.model.cytero.CyteRoIncludeDetail
import com.torlanix.data.model.cytero.CyteRoStatusList
import com.torlanix.data.model.cytero.CyteRoStatusListBody
import com.torlanix.data.model.cytero.CyteRoVerify
import com.torlanix.data.model.newo2o.LocationDetailListRequest
import com.torlanix.data.model.newo2o.LocationDetailListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CyteRoServiceKt {

    @POST("/webapi/CyteRo/GetCampaignMemberBarcode?source=AndroidApp")
    suspend fun getCampaignUsingBarcode(@Query("campaignType") campaignType: String,
                                        @Query("shopId") shopId: Int,
                                        @Query("campaignId") cyteRoId: Long,
                                        @Query("campaignSlaveId") cyteRoSlaveId: Long,
                                        @Query("SupportVersion") supportVersion: Int,
                                        @Query("IsForVerifyData") isToVerify: Boolean
    ): Response<CampaignMemberBarcode>

    /**
     * source=AndroidApp is fixed in the path, and id, cyteRoSlaveId and SupportVersion are
     * appended to it.
     */
    @GET("/WebApi/CyteRo/GetCyteRoDetail?source=AndroidApp")
    suspend fun getCyteRoDetail(@Query("id") cyteRoId: Long,
                                 @Query("cyteRoSlaveId") slaveId: Long,
                                 @Query("SupportVersion") supportVersion: Int): Response<CyteRoIncludeDetail>

    @POST("/webapi/LocationV2/GetLocationDetailList")
    suspend fun getLocationDetailList(@Body request: LocationDetailListRequest): Response<LocationDetailListResponse>

    @POST("/Webapi/CyteRo/GetMemberCyteRoStatusList/")
    suspend fun getMemberCyteRoStatusList(@Body body: CyteRoStatusListBody
    ): Response<CyteRoStatusList>

    /**
     * There is no leading slash, so this path resolves under the base URL's path; ShopId,
     * CyteRoId, cyteRoSlaveId and appVer follow source and device in the query.
     */
    @POST("WebAPI/CyteRo/Verify?source=AndroidApp&device=Mobile")
    suspend fun setCyteRoVerify(@Query("ShopId") shopId: Int,
                                 @Query("CyteRoId") cyteroId: Long,
                                 @Query("cyteRoSlaveId") slaveId: Long,
                                 @Query("appVer") appVer: String): Response<CyteRoVerify>
}
