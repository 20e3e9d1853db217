package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponTakeResponse
import com.torlanix.data.model.php.PhpCouponUseStatus
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Store-coupon endpoints of the api2 host. ApiServiceInitializer puts NullApi2Service in its place
 * until the member has accepted the privacy terms, so no request reaches the host before that.
 */
interface Api2Service {

    @GET("/api/coupon/{couponId}")
    fun couponDetail(@Path("couponId") couponId: Long): Flowable<PhpCouponList>

    @GET("/api/coupon/my")
    suspend fun getMyCoupon(@Query("type") type: Int): Response<PhpCouponList>

    @GET("/api/coupon/shop/{id}")
    suspend fun getShopCouponDetail(@Path("id") id: Long): Response<PhpCouponList>

    @FormUrlEncoded
    @POST("/api/coupon/{couponId}/take")
    fun takeCoupon(@Path("couponId") couponId: Long, @Field("supportVersion") supportVersion: Int): Flowable<PhpCouponTakeResponse>

    /**
     * Latitude and longitude are left out of the form when null.
     */
    @FormUrlEncoded
    @POST("/api/coupon/shop/{id}/use")
    suspend fun useShopCoupon(@Path("id") id: Long, @Field("lat") latitude: Double?, @Field("lng") longitude: Double?): Response<PhpCouponUseStatus>
}
