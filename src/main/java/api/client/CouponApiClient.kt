/*
 * Forwards coupon, campaign barcode and location queries to one shared CyteRoServiceKt and passes
 * each response through unwrapBody. couponService must be set before any call, since every method
 * reads it directly.
 */
package api.client

import com.torlanix.data.model.cytero.CampaignMemberBarcode
import com.torlanix.data.model.cytero.CyteRoIncludeDetail
import com.torlanix.data.model.cytero.CyteRoStatusList
import com.torlanix.data.model.cytero.CyteRoStatusListBody
import com.torlanix.data.model.cytero.CyteRoVerify
import com.torlanix.data.model.newo2o.LocationDetailListRequest
import com.torlanix.data.model.newo2o.LocationDetailListResponse
import com.torlanix.retrofit.apiservice.CyteRoServiceKt
import com.torlanix.retrofit.unwrapBody

object CouponApiClient {

    /**
     * Because this is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    lateinit var couponService: CyteRoServiceKt

    suspend fun getCouponDetail(
        itemCardId: Long,
        memberId: Long,
        languageId: Int
    ): CyteRoIncludeDetail {
        return unwrapBody(couponService.getCyteRoDetail(itemCardId, memberId, languageId))
    }

    /**
     * Takes a prebuilt request body instead of separate parameters, unlike the detail call above.
     */
    suspend fun getMemberCyteRoStatusList(body: CyteRoStatusListBody): CyteRoStatusList {
        return unwrapBody(couponService.getMemberCyteRoStatusList(body))
    }

    /**
     * clientUnixTime is forwarded unchanged as a String, with no conversion here.
     */
    suspend fun setCouponVerify(
        shopId: Int,
        memberId: Long,
        itemCardId: Long,
        clientUnixTime: String
    ): CyteRoVerify {
        return unwrapBody(couponService.setCyteRoVerify(shopId, memberId, itemCardId, clientUnixTime))
    }

    /**
     * All six arguments go to the service in this same order, and skipOtpCheck is not interpreted
     * here.
     */
    suspend fun getCampaignUsingBarcode(
        uniqueCode: String,
        shopId: Int,
        setId: Long,
        memberId: Long,
        technology: Int,
        skipOtpCheck: Boolean
    ): CampaignMemberBarcode {
        return unwrapBody(couponService.getCampaignUsingBarcode(
            uniqueCode,
            shopId,
            setId,
            memberId,
            technology,
            skipOtpCheck
        ))
    }

    suspend fun getLocationDetailList(request: LocationDetailListRequest): LocationDetailListResponse {
        return unwrapBody(couponService.getLocationDetailList(request))
    }

}
