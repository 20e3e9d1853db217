/*
 * Checks an exchange-coupon response inside an RxJava chain: code API0001 yields an already
 * completed Completable, and any other code throws ExchangeCouponException with the server
 * message.
 */
package app.coupon.rx

import api.ApiReturnCode
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.module.coupon.service.ExchangeCouponException
import io.reactivex.Completable
import io.reactivex.functions.Function

object ExchangeCouponCheck : Function<Any, Any> {
    override fun apply(input: Any): Any {
        val c = input as ReturnCode
        return if (ApiReturnCode.API0001.toString() == c.ReturnCode) {
            Completable.complete()
        } else {
            throw ExchangeCouponException(c.Message)
        }
    }
}
