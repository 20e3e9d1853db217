package app.coupon.rx

import app.coupon.exchange.EventInfo
import com.torlanix.data.model.cytero.CyteRoUsingList
import com.torlanix.module.coupon.service.GetCouponHistoryException
import io.reactivex.functions.Function
import api.ApiReturnCode

/**
 * Maps a usage-history response to EventInfo records, throwing on failure or on no data.
 */
object CyteRoHistoryMapper : Function<Any, Any> {
    @Throws(GetCouponHistoryException::class)
    override fun apply(rawValue: Any): Any {
        val returnCode = rawValue as CyteRoUsingList

        // A non-success return code throws UNKNOWN with the server message, before Data is read.
        if (ApiReturnCode.API0001.toString() != returnCode.ReturnCode) {
            throw GetCouponHistoryException(
                GetCouponHistoryException.ErrorType.UNKNOWN,
                returnCode.Message
            )
        }

        val cEventInfo: MutableList<EventInfo> = mutableListOf()
        // Null Data and an empty Data list both throw EMPTY, so a success result always holds at
        // least one entry.
        if (null == returnCode.Data) {
            throw GetCouponHistoryException(GetCouponHistoryException.ErrorType.EMPTY, "")
        } else if (returnCode.Data.isNotEmpty()) {
            for (cyteRoUsingListData in returnCode.Data) {
                // EventInfo fields carry coupon history values under unrelated names; allDay holds
                // the inverse of IsUsing, and sortOrder holds the slave id.
                val e = EventInfo.Builder().let {
                    it.id = cyteRoUsingListData.CyteRoId
                    it.title = cyteRoUsingListData.CyteRoName
                    it.startDate = cyteRoUsingListData.UsingDateTime
                    it.category = cyteRoUsingListData.UsingSource
                    it.imageUrl = cyteRoUsingListData.UsingChannelType
                    it.allDay = !cyteRoUsingListData.IsUsing // isUsed
                    it.endDate = cyteRoUsingListData.UsingEndDateTime
                    it.sortOrder = cyteRoUsingListData.CyteRoSlaveId
                    it.quota = cyteRoUsingListData.ExchangeLocationId
                    it.pinned = cyteRoUsingListData.IsExchangeLocation
                    it.link = cyteRoUsingListData.DiscountTypeDef
                    it.linkText = cyteRoUsingListData.CyteRoTypeDef
                    it.published = cyteRoUsingListData.isVerificationCodeVisible
                    // build() must return a value; a null result throws here.
                    it.build()!!
                }
                cEventInfo.add(e)
            }
        } else {
            throw GetCouponHistoryException(GetCouponHistoryException.ErrorType.EMPTY, "")
        }

        return cEventInfo
    }
}
