/*
 * Checks a coupon-collect setup response inside an RxJava chain: return code API0001 yields the
 * response message, or an empty string when it has none, and any other code throws
 * CollectCouponException UNKNOWN.
 */
package app.coupon.rx

import api.ApiReturnCode
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.module.coupon.service.CollectCouponException
import io.reactivex.functions.Function

object CollectCouponCheck : Function<Any, Any> {
    override fun apply(input: Any): Any {
        val data = input as MemberCouponSetupReturnData?
        return if (data == null || ApiReturnCode.API0001.toString() != data.returnCode) {
            throw CollectCouponException(CollectCouponException.ErrorType.UNKNOWN, data!!.message)
        } else {
            data.message.orEmpty()
        }
    }
}
