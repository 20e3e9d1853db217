/*
 * Turns a coupon-detail response into its Data object or a GetCouponDetailException, picked by the
 * parsed return code; the slave id given at construction is stamped onto the returned data.
 */
package app.coupon.rx

import api.ApiReturnCode
import com.torlanix.data.model.cytero.CyteRoIncludeDetail
import com.torlanix.module.coupon.service.GetCouponDetailException
import io.reactivex.functions.Function

class CouponDetailMapper(
    private val slaveId: Long
) : Function<Any, Any> {
    override fun apply(input: Any): Any {
        // return ecoupondetail object
        val data = input as CyteRoIncludeDetail
        return when (ApiReturnCode.from(data.ReturnCode)) {
            ApiReturnCode.API0001 -> {
                if (data.Data == null) {
                    throw GetCouponDetailException()
                } else {
                    // The same Data object is returned after SlaveId is set, so downstream steps
                    // see this mapper's id on it.
                    data.Data.apply { SlaveId = slaveId }
                }
            }
            // API0009 throws ErrorType.EMPTY, so callers can tell an empty detail apart from a
            // failure.
            ApiReturnCode.API0009 -> throw GetCouponDetailException(GetCouponDetailException.ErrorType.EMPTY)
            ApiReturnCode.API0002 -> throw GetCouponDetailException(data.Message)
            else -> throw GetCouponDetailException()
        }
    }
}
