/*
 * Maps a coupon usage history response to a list of EventInfo, one per Data entry in server order,
 * as an RxJava Function. A return code other than API0001 throws GetCouponHistoryException of type
 * UNKNOWN with the server message. A successful response with null or empty Data throws type EMPTY
 * with an empty message, so a returned list is never empty.
 */
package app.coupon.rx

import app.coupon.exchange.EventInfo
import com.torlanix.data.model.cytero.CyteRoUsingList
import com.torlanix.module.coupon.service.GetCouponHistoryException
import io.reactivex.functions.Function
import api.ApiReturnCode

object CyteRoHistoryMapper : Function<Any, Any> {
    @Throws(GetCouponHistoryException::class)
    override fun apply(rawValue: Any): Any {
        // Any other input type makes this cast throw ClassCastException, which the stream reports
        // as an error.
        val returnCode = rawValue as CyteRoUsingList

        // The code check runs first, so Data is never read from a failed response.
        if (ApiReturnCode.API0001.toString() != returnCode.ReturnCode) {
            throw GetCouponHistoryException(
                GetCouponHistoryException.ErrorType.UNKNOWN,
                returnCode.Message
            )
        }

        val cEventInfo: MutableList<EventInfo> = mutableListOf()
        if (null == returnCode.Data) {
            throw GetCouponHistoryException(GetCouponHistoryException.ErrorType.EMPTY, "")
        } else if (returnCode.Data.isNotEmpty()) {
            for (cyteRoUsingListData in returnCode.Data) {
                // isExpired holds the inverse of IsUsing.
                val e = EventInfo.Builder().let {
                    it.couponId = cyteRoUsingListData.CyteRoId
                    it.couponName = cyteRoUsingListData.CyteRoName
                    it.usedDateTime = cyteRoUsingListData.UsingDateTime
                    it.usedPlatform = cyteRoUsingListData.UsingSource
                    it.usedChannel = cyteRoUsingListData.UsingChannelType
                    it.isExpired = !cyteRoUsingListData.IsUsing // isUsed
                    it.endDateTime = cyteRoUsingListData.UsingEndDateTime
                    it.couponSlaveId = cyteRoUsingListData.CyteRoSlaveId
                    it.locationId = cyteRoUsingListData.ExchangeLocationId
                    it.isExchangeLocation = cyteRoUsingListData.IsExchangeLocation
                    it.discountTypeDef = cyteRoUsingListData.DiscountTypeDef
                    it.couponType = cyteRoUsingListData.CyteRoTypeDef
                    // hasDetail follows isVerificationCodeVisible, so only entries with a visible
                    // verification code are marked as having a detail.
                    it.hasDetail = cyteRoUsingListData.isVerificationCodeVisible
                    it.build()
                }
                cEventInfo.add(e)
            }
        } else {
            throw GetCouponHistoryException(GetCouponHistoryException.ErrorType.EMPTY, "")
        }

        return cEventInfo
    }
}
