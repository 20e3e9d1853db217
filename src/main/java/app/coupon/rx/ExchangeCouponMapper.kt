/*
 * Works as an RxJava Function, so an exchange call can be mapped inside a stream. A thrown
 * exception ends that stream with an error.
 */
package app.coupon.rx

import app.coupon.exchange.ValleLorPoint
import com.torlanix.data.model.cytero.ExchangePointCouponReturnCode
import com.torlanix.module.coupon.service.ExchangeCouponException
import io.reactivex.functions.Function
import api.ApiReturnCode

/**
 * Turns an exchange response into ValleLorPoint, or throws carrying the server message.
 */
object ExchangeCouponMapper : Function<Any, Any> {

    @Throws(ExchangeCouponException::class)
    override fun apply(value: Any): Any {
        val returnCode = value as ExchangePointCouponReturnCode

        val returnList: ValleLorPoint
        val returnCode1 = returnCode.returnCode
        val data = returnCode.data
        val message = returnCode.message
        if (ApiReturnCode.API0001.toString() == returnCode1
        ) {
            // On success the server message is kept next to data, and data is passed on as is,
            // with no null check.
            returnList = ValleLorPoint(message, data)
        } else {
            throw ExchangeCouponException(message)
        }

        return returnList
    }
}
