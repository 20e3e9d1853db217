/*
 * Both coupon calls go through api2Service and return the unwrapBody result of its response.
 */
package api.client

import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponUseStatus
import com.torlanix.retrofit.apiservice.Api2Service
import com.torlanix.retrofit.unwrapBody

/**
 * O2O related APIs for shop coupons.
 */
object O2OApiClient {

    /**
     * Must be assigned before either function runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api2Service: Api2Service

    suspend fun getShopCouponDetail(id: Long): PhpCouponList = api2Service.getShopCouponDetail(id).unwrapBody()

    /**
     * Latitude and longitude may be null and reach useShopCoupon unchanged.
     */
    suspend fun verifyShopCoupon(id: Long, latitude: Double?, longitude: Double?): PhpCouponUseStatus = api2Service.useShopCoupon(id, latitude, longitude).unwrapBody()

}
