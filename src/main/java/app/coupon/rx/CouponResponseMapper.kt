/*
 * Maps three kinds of coupon API responses inside RxJava chains, picked by the type passed in: 0
 * validates a coupon list and may drop first-download coupons, 1 converts a member coupon list
 * into CouponInfo objects, and any other value handles the result of collecting a first-download
 * coupon. Branch 0 and the collect branch read and write state on the owning CouponRepository: its
 * firstDownloadSetting and its isEnableClaimAll flag. Failures are thrown as exceptions, which
 * RxJava passes downstream as an error signal.
 */
package app.coupon.rx

import api.ApiReturnCode
import com.torlanix.data.model.cytero.CyteRoFirstDownloadByCyteRoId
import com.torlanix.data.model.cytero.CyteRoListItem
import com.torlanix.data.model.cytero.CyteRoListResponse
import com.torlanix.data.model.cytero.CyteRoMemberList
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CollectCouponException
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.GetCouponListException
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * owner supplies the first-download setting and receives isEnableClaimAll; type selects the branch
 * in apply, and any value other than 0 or 1 is taken as the collect branch.
 */
internal class CouponResponseMapper(
    private val owner: CouponRepository, private val type: Int
) : Function<Any, Any> {

    override fun apply(input: Any): Any {
        return when (type) {
            0 -> {
                val response = input as CyteRoListResponse
                // A non-success code and a missing Data list fail the same way, as
                // GetCouponListException UNKNOWN.
                if (ApiReturnCode.API0001.toString() != response.ReturnCode) {
                    throw GetCouponListException(GetCouponListException.ErrorType.UNKNOWN)
                }
                if (response.Data == null) {
                    throw GetCouponListException(GetCouponListException.ErrorType.UNKNOWN)
                }

                // The preference defaults to true when the key was never written, so the whole
                // list is kept unless it holds false; with false, items flagged IsFirstDownload
                // are dropped. Example: item A with IsFirstDownload true and item B with it false
                // leave only [B].
                val spiteJoinData = if (owner.firstDownloadSetting.prefs.getBoolean(
                        "com.is.show.firstdownload", true
                    )
                ) {
                    response.Data!!
                } else {
                    val result = response.Data
                    val newResult = arrayListOf<CyteRoListItem>()
                    // fromIterable with no scheduler emits on the calling thread, so newResult is
                    // filled before dispose runs and before it is returned.
                    Observable.fromIterable(result).filter { v -> !v.IsFirstDownload }.toList().subscribe { list -> newResult.addAll(list) }.dispose()

                    newResult
                }

                // Read from the unfiltered Data, so the claim-all flag comes from the first item
                // even when that item was filtered out above; an empty list sets the flag to
                // false.
                val firstElement = response.Data?.firstOrNull()
                owner.isEnableClaimAll = firstElement?.IsEnableCyteRoClaimAll == true

                spiteJoinData
            }
            1 -> {
                // This branch checks no return code; it maps whatever the list holds.
                val response = input as CyteRoMemberList
                val result = ArrayList<CouponInfo>()
                when {
                    // Any missing or empty level yields an empty result list rather than an error.
                    response.CyteRoList != null &&
                        response.CyteRoList.isNotEmpty() &&
                        response.CyteRoList[0] != null &&
                        response.CyteRoList[0]?.CyteRoList != null &&
                        response.CyteRoList[0]!!.CyteRoList.isNotEmpty() -> {

                        // Only the first group of CyteRoList is mapped; later groups are ignored.
                        response.CyteRoList[0]!!.CyteRoList.forEach { couponItem ->
                            val couponBuilder = CouponInfo.CouponInfoBuilder()
                            couponBuilder.code = couponItem.Code
                            couponBuilder.discountPrice = couponItem.DiscountPrice
                            couponBuilder.typeDef = couponItem.TypeDef
                            couponBuilder.usingEndDateTime = couponItem.UsingEndDateTime
                            couponBuilder.usingStartDateTime = couponItem.UsingStartDateTime
                            couponBuilder.couponId = couponItem.CyteRoId
                            couponBuilder.shopId = couponItem.ShopId
                            // cyteRoId is copied from the builder's couponId just set above, so
                            // it must stay after that assignment.
                            couponBuilder.cyteRoId = couponBuilder.couponId
                            couponBuilder.maxDiscountLimit = couponItem.CyteRoMaxDiscountLimit
                            couponBuilder.usingMinPrice = couponItem.CyteRoUsingMinPrice
                            couponBuilder.hasUsingMinPrice = couponItem.HasCyteRoUsingMinPrice
                            couponBuilder.offline = couponItem.IsOffline
                            couponBuilder.online = couponItem.IsOnline
                            couponBuilder.discountTypeDef = couponItem.DiscountTypeDef
                            couponBuilder.discountPercent = couponItem.DiscountPercent
                            couponBuilder.ticketDisplayText = couponItem.CyteRoTypeDef
                            couponBuilder.ticketWording = couponItem.TicketDisplayText
                            couponBuilder.isApplicableForSomeProducts = couponItem.IsApplicableForSomeProducts
                            couponBuilder.imageUrl = couponItem.ImgUrl
                            couponBuilder.customInfo = couponItem.CustomInfo
                            couponBuilder.crmShopMemberCardName = couponItem.CrmShopMemberCardName
                            couponBuilder.cyteRoSlaveId = couponItem.Id
                            couponBuilder.hasNormalCoupon = couponItem.isHasNormalCoupon
                            couponBuilder.exchangeLocationId = couponItem.ExchangeLocationId
                            couponBuilder.exchangeLocationFlag = couponItem.IsExchangeLocation
                            couponBuilder.pieceThreshold = couponItem.pieceThreshold
                            couponBuilder.pieceThresholdBalance = couponItem
                                .pieceThresholdBalance
                            // The exchange channel type is converted through
                            // CouponManager.toChannelType rather than copied as it is.
                            couponBuilder.channelType = CouponManager.toChannelType(
                                couponItem.CyteRoSlaveExchangeChannelType
                            )
                            result.add(couponBuilder.build())
                        }
                    }
                }
                result
            }
            else -> {
                // Handles the response to a first-download collect request; the return code picks
                // between success and four error types.
                val result = input as CyteRoFirstDownloadByCyteRoId?
                    ?: throw CollectCouponException(CollectCouponException.ErrorType.UNKNOWN)

                when {
                    // On success first download is turned off in the setting, and the server
                    // message, or an empty string, becomes the result.
                    ApiReturnCode.API0001.toString() == result.returnCode -> {
                        owner.firstDownloadSetting.disableFirstDownload()
                        result.message.orEmpty()
                    }
                    // API0002 throws FAIL but leaves the first-download setting alone, unlike the
                    // success, API0003 and API2001 branches.
                    result.returnCode == ApiReturnCode.API0002.toString() -> {
                        throw CollectCouponException(
                            CollectCouponException.ErrorType.FAIL, result.message, result.data
                        )
                    }
                    // API0003 and API2001 turn first download off before throwing, so the setting
                    // changes even though the collect failed; message and data travel in the
                    // exception.
                    result.returnCode == ApiReturnCode.API0003.toString() -> {
                        owner.firstDownloadSetting.disableFirstDownload()
                        throw CollectCouponException(
                            CollectCouponException.ErrorType.FIRST_DOWNLOAD_INVALID,
                            result.message,
                            result.data
                        )
                    }
                    result.returnCode == ApiReturnCode.API2001.toString() -> {
                        owner.firstDownloadSetting.disableFirstDownload()
                        throw CollectCouponException(
                            CollectCouponException.ErrorType.FIRST_DOWNLOAD_ALREADY_COLLECTED,
                            result.message,
                            result.data
                        )
                    }
                    else -> throw CollectCouponException(
                        CollectCouponException.ErrorType.UNKNOWN,
                        result.message,
                        result.data
                    )
                }
            }
        }
    }
}
