package app.network2

import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponTakeResponse
import com.torlanix.data.model.php.PhpCouponUseStatus
import com.torlanix.retrofit.apiservice.Api2Service
import io.reactivex.Flowable
import retrofit2.Response

/**
 * Stands in for Api2Service until the member has accepted the privacy terms: no request is sent,
 * the Rx calls complete empty and the suspend calls answer a successful response with no body.
 */
class NullApi2Service : Api2Service {

    override fun couponDetail(couponId: Long): Flowable<PhpCouponList> = Flowable.empty()

    override suspend fun getMyCoupon(type: Int): Response<PhpCouponList> = Response.success(null)

    override suspend fun getShopCouponDetail(id: Long): Response<PhpCouponList> = Response.success(null)

    override fun takeCoupon(couponId: Long, supportVersion: Int): Flowable<PhpCouponTakeResponse> = Flowable.empty()

    override suspend fun useShopCoupon(id: Long, latitude: Double?, longitude: Double?): Response<PhpCouponUseStatus> =
        Response.success(null)
}
