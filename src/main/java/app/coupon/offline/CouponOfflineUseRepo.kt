/*
 * Wraps the coupon and shop-coupon network calls made when a coupon is redeemed offline. Each
 * call's result becomes a CouponOffline, a detail or status model, or a CouponVerifyException.
 * Most calls run inside tryThrowCouponVerifyError, which swaps any client exception for the error
 * from the matching factory in errorFactories. The response's return code or status then decides
 * between success and a specific error. The member shop id from the holder goes with the barcode,
 * status, location and verify calls, and the stored latest location goes only with shop coupon
 * verification.
 */
package app.coupon.offline

import android.content.Context
import api.client.CouponApiClient
import api.client.O2OApiClient
import app.auth.LatestLocationStore
import app.config.AppConfig
import app.coupon.rx.CouponShopIdHolder
import app.download.toLowerCaseDefault
import api.ApiReturnCode
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.data.model.cytero.CyteRoStatusListBody
import com.torlanix.data.model.newo2o.LocationDetailListRequest
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.module.coupon.model.CouponOffline
import com.torlanix.module.coupon.service.CouponVerifyException

/**
 * The constructor is internal, so only code in the same module can build the repository with its
 * shop id source, location store and context.
 */
class CouponOfflineUseRepo internal constructor(
    private val service: CouponShopIdHolder,
    private val prefs: LatestLocationStore,
    private val context: Context,
) {

    /**
     * Built once per repository. Members such as cyteRoError001 are passed as factory functions,
     * so an exception is only created when a call actually fails.
     */
    val errorFactories = CouponVerifyErrors()

    /**
     * The context the display texts are read from.
     */
    fun getContext(): Context = context

    /**
     * Returns whatever block returns. Any Exception block throws is dropped, along with its
     * message and cause, and a fresh exception from errorFactory is thrown instead.
     */
    suspend fun <T> tryThrowCouponVerifyError(
        errorFactory: () -> CouponVerifyException,
        block: suspend () -> T
    ): T {
        return try {
            block()
        } catch (e: Exception) {
            throw errorFactory()
        }
    }

    suspend fun getCouponBarcode(
        barcodeNumber: String,
        couponId: Long,
        couponSlaveId: Long,
        isCustomBarcode: Boolean,
    ): CouponOffline {
        val barcodeData = tryThrowCouponVerifyError(errorFactories.cyteRoError001) {
            CouponApiClient.getCampaignUsingBarcode(
                barcodeNumber,
                service.getMemberShopId(),
                couponId,
                couponSlaveId,
                4,
                isCustomBarcode,
            )
        }
        // API0001 builds the coupon. API0002 and API0003 map to the data-error and over-use-date
        // types. API0009 and every other code use the factory errors.
        return when (ApiReturnCode.from(barcodeData.returnCode)) {
            ApiReturnCode.API0001 -> {
                // The lambda throws CouponVerifyException itself, so null barcode data surfaces as
                // GET_DATA_ERROR, not as the IllegalArgumentException requireNotNull would raise.
                requireNotNull(barcodeData.getBarcodeData()) {
                    throw CouponVerifyException(CouponVerifyException.ErrorType.GET_DATA_ERROR)
                }
                // The !! relies on this second call returning non-null, as the check just above
                // did.
                val barcodeDataItem = barcodeData.getBarcodeData()!!
                val qrcode = barcodeDataItem.qrCode
                // If qrCode is null or "", campaignCode becomes the coupon code. If qrCode is
                // "ABC", then "ABC" is used.
                val resolvedCode = if (qrcode.isNullOrEmpty()) {
                    barcodeDataItem.campaignCode
                } else {
                    qrcode
                }
                CouponOffline.Builder().apply {
                    campaignId = barcodeDataItem.campaignId
                    campaignSlaveId = barcodeDataItem.campaignSlaveId
                    couponCode = resolvedCode
                    barcodeType = barcodeDataItem.barcodeType
                    vipMemberBarCode = barcodeDataItem.vipMemberBarCode
                    isUsingCustomVerificationCode =
                        barcodeDataItem.isUsingCustomVerificationCode
                    campaignCode1 = barcodeDataItem.campaignCode1
                    campaignCode2 = barcodeDataItem.campaignCode2
                    campaignCode3 = barcodeDataItem.campaignCode3
                    this.usingDateTime = barcodeDataItem.usingDateTime
                    usingStore = barcodeDataItem.usingStore
                    exchangeLocationId = barcodeDataItem.exchangeLocationId
                }.build()
            }
            ApiReturnCode.API0002 -> {
                throw CouponVerifyException(CouponVerifyException.ErrorType.GET_DATA_ERROR)
            }
            ApiReturnCode.API0003 -> {
                throw CouponVerifyException(CouponVerifyException.ErrorType.OVER_USE_DATE)
            }
            ApiReturnCode.API0009 -> {
                throw errorFactories.apiError001Response09()
            }
            else -> {
                throw errorFactories.apiError001Response10()
            }
        }
    }

    suspend fun getCouponDetail(campaignId: Long, campaignSlaveId: Long): CyteRoDetail {
        val apiResult = tryThrowCouponVerifyError(errorFactories.cyteRoError003) {
            CouponApiClient.getCouponDetail(
                campaignId,
                campaignSlaveId,
                4,
            )
        }

        return when (ApiReturnCode.from(apiResult.ReturnCode)) {
            ApiReturnCode.API0001 -> {
                val cyteRoDetail = apiResult.Data
                // A success code with no Data still fails, through apiError003Response01.
                if (cyteRoDetail != null) {
                    // SlaveId is overwritten with the requested campaignSlaveId, so the returned
                    // detail always carries the caller's slave id.
                    cyteRoDetail.apply { this.SlaveId = campaignSlaveId }
                } else {
                    throw errorFactories.apiError003Response01()
                }
            }
            ApiReturnCode.API0002 -> throw errorFactories.apiError003Response02()
            ApiReturnCode.API0009 -> throw errorFactories.apiError003Response09()
            else -> throw errorFactories.apiError003Response10()
        }
    }

    suspend fun getCouponStatus(
        couponId: Long,
        couponSlaveId: Long,
        couponCode: String,
    ): CyteRoMemberCyteRoStatusList {
        // This call is not wrapped in tryThrowCouponVerifyError, so client exceptions reach the
        // caller unchanged.
        val apiResponse = CouponApiClient.getMemberCyteRoStatusList(
            CyteRoStatusListBody(
                couponId.toString(),
                couponSlaveId,
                "0",
                4,
                couponCode,
                service.getMemberShopId().toLong()
            )
        )

        val statusItem = apiResponse.MemberCyteRoStatusList.firstOrNull()

        // Only the first status entry is used. An empty list yields a default-constructed status
        // rather than null or an error.
        return statusItem ?: CyteRoMemberCyteRoStatusList()
    }

    suspend fun getLocationDetailList(locationIds: List<Int>): List<LocationListDataList> {
        // Only NullPointerException is turned into an empty list. Any other exception from the
        // request propagates.
        return try {
            CouponApiClient
                .getLocationDetailList(LocationDetailListRequest(service.getMemberShopId(), locationIds))
                .data
        } catch (e: NullPointerException) {
            emptyList()
        }
    }

    suspend fun getShopCouponDetail(couponId: Long): PhpCouponItem {
        val phpCouponItem = tryThrowCouponVerifyError(errorFactories.o2oApiError002) {
            O2OApiClient.getShopCouponDetail(couponId)
        }

        // An empty feed fails with o2oApiError002Response01, and any entries after the first are
        // ignored.
        val couponItem = phpCouponItem.feed.firstOrNull() ?: throw errorFactories.o2oApiError002Response01()
        // The type is lowercased before matching, so "Shop" still matches "shop". Anything outside
        // the listed labels ends in COUPON_TYPE_UNKNOWN.
        val serialNumberOriginType = couponItem.coupon.serial_number_origin_type

        // Only the known shop coupon origin types can be used offline
        when (serialNumberOriginType.toLowerCaseDefault()) {
            "torlanix",
            "shop",
            "familyfamiport",
            "familycoupon",
            "shopsinglecode" -> {
                return couponItem
            }
            else -> {
                throw CouponVerifyException(CouponVerifyException.ErrorType.COUPON_TYPE_UNKNOWN)
            }
        }
    }

    suspend fun verifyCoupon(couponId: Long, couponSlaveId: Long): CouponOffline {
        // Failures of the request itself become the cyteRoError002 factory error. The base URL
        // from AppConfig is sent along with the shop id and coupon ids.
        val postVerifyModel = tryThrowCouponVerifyError(errorFactories.cyteRoError002) {
            CouponApiClient
                .setCouponVerify(
                    service.getMemberShopId(),
                    couponId,
                    couponSlaveId,
                    AppConfig.getBaseUrl(),
                )
        }

        // The codes are mapped as in getCouponBarcode. API0002 gives GET_DATA_ERROR, API0003 gives
        // OVER_USE_DATE, and API0009 and all other codes use the apiError002 factories.
        return when (ApiReturnCode.from(postVerifyModel.ReturnCode)) {
            ApiReturnCode.API0001 -> {
                // Unlike getCouponBarcode, usingStore is never set here, and CyteRoCode is used as
                // the coupon code with no QR fallback.
                CouponOffline.Builder().apply {
                    campaignId = postVerifyModel.Data.CyteRoId
                    campaignSlaveId = postVerifyModel.Data.CyteRoSlaveId
                    couponCode = postVerifyModel.Data.CyteRoCode

                    barcodeType = postVerifyModel.Data.BarCodeTypeDef
                    vipMemberBarCode = postVerifyModel.Data.VipMemberBarCode

                    isUsingCustomVerificationCode = postVerifyModel.Data
                        .IsUsingCustomVerificationCode

                    campaignCode1 = postVerifyModel.Data.CyteRoCustomVerificationCode1
                    campaignCode2 = postVerifyModel.Data.CyteRoCustomVerificationCode2
                    campaignCode3 = postVerifyModel.Data.CyteRoCustomVerificationCode3

                    usingDateTime = postVerifyModel.Data.UsingDateTime
                    exchangeLocationId = postVerifyModel.Data.ExchangeLocationId
                }.build()
            }
            ApiReturnCode.API0002 -> {
                throw CouponVerifyException(CouponVerifyException.ErrorType.GET_DATA_ERROR)
            }
            ApiReturnCode.API0003 -> {
                throw CouponVerifyException(CouponVerifyException.ErrorType.OVER_USE_DATE)
            }
            ApiReturnCode.API0009 -> {
                throw errorFactories.apiError002Response09()
            }
            else -> {
                throw errorFactories.apiError002Response10()
            }
        }
    }

    suspend fun verifyShopCoupon(couponId: Long): CouponOffline {
        // getLatestLocation is called once for each coordinate, and both values are sent with the
        // coupon id.
        val verifyModelStatus = tryThrowCouponVerifyError(errorFactories.o2oApiError001) {
            O2OApiClient.verifyShopCoupon(
                couponId,
                prefs.getLatestLocation().latitude,
                prefs.getLatestLocation().longitude,
            )
        }

        // The comparison is exact and case-sensitive, so a status of "Success" takes the error
        // branch.
        if (verifyModelStatus.status.equals("success")) {
            // Only the coupon id, the custom-code flag, the three serial numbers and the barcode
            // type are set. Every other builder field keeps its default.
            return CouponOffline.Builder().apply {
                campaignId = couponId
                // The flag is set to true whatever the response contains.
                isUsingCustomVerificationCode = true

                campaignCode1 = verifyModelStatus.coupon.serial_number1
                campaignCode2 = verifyModelStatus.coupon.serial_number2
                campaignCode3 = verifyModelStatus.coupon.serial_number3

                barcodeType = verifyModelStatus.coupon.serial_number_barcode_type
            }.build()
        } else {
            // Any status other than "success" ends in o2oApiError001Response01.
            throw errorFactories.o2oApiError001Response01()
        }
    }
}
