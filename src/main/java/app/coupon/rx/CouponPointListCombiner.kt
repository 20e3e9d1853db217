/*
 * Merges a total-balance-points response with a point-coupon list response into one
 * CouponPointData, so it can be used with RxJava operators that take a BiFunction. It checks the
 * coupon list's return code first, then that the list is present, then the balance's return code,
 * and stops at the first failure. Only after all three checks does it turn each list item into a
 * CouponInfo through the repository's CouponManager.
 */
package app.coupon.rx

import app.coupon.ui.CouponPointData
import com.torlanix.data.model.cytero.CyteRoPointListResponse
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.GetCouponPointListException
import io.reactivex.functions.BiFunction
import java.util.Date
import api.ApiReturnCode

class CouponPointListCombiner(private val couponMainRepo: CouponRepository) :
    BiFunction<TotalBalancePointReturnCode, CyteRoPointListResponse, CouponPointData> {

    @Throws(GetCouponPointListException::class)
    public override fun apply(
        totalBalancePointReturnCode: TotalBalancePointReturnCode,
        cyteRoPointListResponse: CyteRoPointListResponse,
    ): CouponPointData {

        // The coupon-list code is checked first, so when both responses fail the caller sees
        // GetCouponPointListException UNKNOWN rather than the balance message.
        if (ApiReturnCode.API0001.toString() != cyteRoPointListResponse.ReturnCode) {
            throw GetCouponPointListException(GetCouponPointListException.ErrorType.UNKNOWN)
        }

        val shopCyteRoList = cyteRoPointListResponse.shopCyteRoList

        // A null list is EMPTY, but an empty list that is present passes and yields a
        // CouponPointData with no coupons.
        if (shopCyteRoList == null) {
            throw GetCouponPointListException(GetCouponPointListException.ErrorType.EMPTY)
        }

        if (ApiReturnCode.API0001.toString() != totalBalancePointReturnCode.returnCode) {
            // A balance failure throws a plain RuntimeException carrying the server message, not
            // GetCouponPointListException.
            throw RuntimeException(totalBalancePointReturnCode.message)
        }

        val totalBalancePointReturnCodeData = totalBalancePointReturnCode.data

        // data may be null, and totalBalancePoint is then passed as null for every item.
        val totalBalancePoint = totalBalancePointReturnCodeData?.totalBalancePoint

        val couponInfoList: MutableList<CouponInfo> = ArrayList()

        // Taken once, so every item is built with the same moment.
        val now = Date()

        for (cyteRoPointListItem in shopCyteRoList) {
            val couponInfo = couponMainRepo.couponManager.buildCouponInfo(
                cyteRoPointListItem.Id,
                cyteRoPointListItem.TypeDef,
                cyteRoPointListItem.TypeDef,
                cyteRoPointListItem.DiscountPrice,
                cyteRoPointListItem.StartDateTime,
                cyteRoPointListItem.EndDateTime,
                cyteRoPointListItem.UsingStartDateTime,
                cyteRoPointListItem.UsingEndDateTime,
                cyteRoPointListItem.IsOffline,
                cyteRoPointListItem.IsOnline,
                cyteRoPointListItem.ExchangePointCost,
                cyteRoPointListItem.CyteRoUsingMinPrice,
                cyteRoPointListItem.CyteRoCountWarningText,
                cyteRoPointListItem.HasCyteRoUsingMinPrice,
                cyteRoPointListItem.CouponTotalCount,
                cyteRoPointListItem.DiscountTypeDef,
                cyteRoPointListItem.DiscountPercent,
                cyteRoPointListItem.TicketDisplayText,
                cyteRoPointListItem.IsApplicableForSomeProducts,
                totalBalancePoint,
                now,
                cyteRoPointListItem.ImgUrl,
                cyteRoPointListItem.CrmShopMemberCardName,
                cyteRoPointListItem.ExchangeLocationId,
                cyteRoPointListItem.IsExchangeLocation,
            )
            couponInfoList.add(couponInfo)
        }

        // The coupons keep the order of shopCyteRoList.
        return CouponPointData(
            totalBalancePointReturnCodeData,
            couponInfoList,
        )
    }
}
