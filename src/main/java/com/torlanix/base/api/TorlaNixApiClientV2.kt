/*
 * A singleton facade over Retrofit services and Apollo clients. Each wrapper forwards its
 * arguments to one service and applies RxSchedulerTransformer to the returned Flowable. Every
 * service field is lateinit and is never assigned here. It must be set from outside before a
 * wrapper runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.torlanix.base.api

import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.cytero.CyteRoIncludeDetail
import com.torlanix.data.model.login.LoginThirdPartyReturnCode
import com.torlanix.retrofit.apiservice.Api2Service
import com.torlanix.retrofit.apiservice.CdnService
import com.torlanix.retrofit.apiservice.CmsService
import com.torlanix.retrofit.apiservice.CyteRoService
import com.torlanix.retrofit.apiservice.LoginApiService
import com.torlanix.retrofit.apiservice.TrackService
import com.torlanix.retrofit.apiservice.WebApiService
import app.util2.RxSchedulerTransformer
import com.apollographql.apollo.ApolloClient
import io.reactivex.Flowable
import retrofit2.http.Query

object TorlaNixApiClientV2 {
    lateinit var webApiService: WebApiService

    lateinit var api2Service: Api2Service

    lateinit var cdnService: CdnService

    lateinit var cyteRoService: CyteRoService

    lateinit var loginApiService: LoginApiService

    lateinit var trackService: TrackService

    lateinit var cmsService: CmsService

    lateinit var bffClient: ApolloClient

    lateinit var bffPersistedQueryClient: ApolloClient

    /**
     * This object under the name some callers reach it by.
     */
    val instance: TorlaNixApiClientV2
        get() = this

    @JvmStatic
    fun claimAllCoupon(shopId: Int, guid: String, source: String,
        account: Int, cyteRoType: String): Flowable<ReturnCode> =
        cyteRoService.claimAllCoupon(shopId, guid, source, account, cyteRoType)
            .compose(RxSchedulerTransformer())

    /**
     * Same request as claimAllCoupon, under the name the cart checkout calls.
     */
    @JvmStatic
    fun claimAllCoupon2(shopId: Int, guid: String, source: String,
        account: Int, cyteRoType: String): Flowable<ReturnCode> =
        claimAllCoupon(shopId, guid, source, account, cyteRoType)

    fun createThirdpartyMemberRegisterRequest(@Query("authSessionToken") token: String, @Query("countryCode") countryCode: String, @Query("countryProfileId") countryProfileId: Int, @Query("cellPhone") cellPhone: String, @Query("shopId") shopId: Int): Flowable<ReturnCode> {
        return loginApiService
                .createThirdpartyMemberRegisterRequest(token, countryCode, countryProfileId, cellPhone, shopId)
                .compose(RxSchedulerTransformer())
    }

    fun getCyteRoDetail(@Query("id") cyteroId: Long, slaveId: Long, supportVersion: Int): Flowable<CyteRoIncludeDetail> {
        return cyteRoService.getCyteRoDetail(cyteroId, slaveId, supportVersion)
            .compose(RxSchedulerTransformer())
    }

    /**
     * Unlike the other wrappers, this one returns LoginThirdPartyReturnCode rather than
     * ReturnCode. The loginId and password are passed through unchanged.
     */
    fun getThirdpartyMemberRegisterStatus(@Query("loginId") loginId: String, @Query("password") password: String, @Query("shopId") shopId: Int): Flowable<LoginThirdPartyReturnCode> {
        return loginApiService.getThirdpartyMemberRegisterStatus(loginId, password, shopId)
            .compose(RxSchedulerTransformer())
    }
}
