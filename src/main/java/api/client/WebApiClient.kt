/*
 * Gives callers suspend functions for invite codes, store locations, promotions and shop
 * pay-shipping settings over two shared HTTP services. Each method forwards its arguments to one
 * service call and returns what unwrapBody yields from that response. Both services are lateinit
 * fields on the singleton, so they must be assigned before the first request. The internal
 * top-level property reads the same field, so request classes in this package see whatever service
 * was last assigned.
 */
package api.client

import com.torlanix.data.model.invitecode.InviteHistoryResponse
import com.torlanix.data.model.invitecode.InvitePromoCodeDetailResponse
import com.torlanix.data.model.invitecode.InvitePromoCodeResponse
import com.torlanix.data.model.newo2o.CityAreaListRoot
import com.torlanix.data.model.newo2o.LocationListByCityRoot
import com.torlanix.data.model.newo2o.LocationListRoot
import com.torlanix.data.model.promotion.PromotionAdditionalInfoResponse
import com.torlanix.data.model.promotion.PromotionTabResponse
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import com.torlanix.data.model.promotion.v3.PromotionEngineDetail
import com.torlanix.data.model.promotion.v3.PromotionEngineIsMatchedUserScopesReturnCode
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingReturnCode
import com.torlanix.retrofit.apiservice.CdnServiceKt
import com.torlanix.retrofit.apiservice.WebApiServiceKt
import com.torlanix.retrofit.unwrapBody
import promotion.PromotionListPageType

/**
 * The coroutine web API service, for the request classes of this package.
 */
internal val webApiService: WebApiServiceKt
    get() = WebApiClient.webApiService

/**
 * As a Kotlin object, one instance holds the two services for the whole process, so assigning
 * either field affects every caller.
 */
object WebApiClient {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, both here
     * and through the top-level accessor.
     */
    lateinit var webApiService: WebApiServiceKt
    /**
     * Backs the promotion and pay-shipping-setting requests; it must be set on its own, apart from
     * webApiService.
     */
    lateinit var webCdnService: CdnServiceKt

    /**
     * One page of the member's invite history of [type] (InviteHistoryType): page number and page
     * size are passed through unchanged.
     */
    suspend fun getInviteHistory(
        type: String,
        page: Int,
        count: Int,
        shopId: Long,
        memberId: Long,
    ): InviteHistoryResponse {
        // The service takes shopId first and type second, unlike this method's parameter order, so
        // any reordering has to follow the service signature.
        return webApiService.getInviteHistory(
            shopId,
            type,
            page,
            count,
            memberId,
        ).unwrapBody()
    }

    suspend fun getInvitePromoCode(shopId: Long, memberId: Long): InvitePromoCodeResponse {
        return webApiService.getInvitePromoCode(shopId, memberId).unwrapBody()
    }

    suspend fun getInvitePromoCodeDetail(
        shopId: Long,
        promoCodeId: Long,
    ): InvitePromoCodeDetailResponse {
        return webApiService.getInvitePromoCodeDetail(shopId, promoCodeId).unwrapBody()
    }

    suspend fun getLocationListByCity(
        cityId: Int,
        pageIndex: Int,
        pageSize: Int,
        shopId: Int,
    ): LocationListByCityRoot {
        // All four values go through unchanged, in the same order as the parameters.
        return webApiService.getLocationListByCity(
            cityId,
            pageIndex,
            pageSize,
            shopId,
        ).unwrapBody()
    }

    /**
     * Returns the same root type as the by-city lookup but takes no city or area id.
     */
    suspend fun getOverseaLocationList(
        pageIndex: Int,
        pageSize: Int,
        shopId: Int,
    ): LocationListByCityRoot {
        return webApiService.getOverseaLocationList(pageIndex, pageSize, shopId).unwrapBody()
    }

    suspend fun getPromotionAdditionalInfo(
        shopId: Int,
        promotionId: Int,
    ): PromotionAdditionalInfoResponse {
        // The type argument is always the fixed value "list"; callers cannot choose another.
        val type = "list"
        return webCdnService.getPromotionAdditionalInfo(shopId, promotionId, type).unwrapBody()
    }

    suspend fun getPromotionEngineDetail(
        shopId: Int,
        promotionId: Int,
        scopeId: Int,
        scopeType: String,
        hashedUserId: Long,
    ): PromotionEngineDetail {
        // All five arguments are forwarded in parameter order to the CDN service.
        return webCdnService.getPromotionEngineDetail(
            shopId,
            promotionId,
            scopeId,
            scopeType,
            hashedUserId,
        ).unwrapBody()
    }

    suspend fun getPromotionTabList(shopId: Int): PromotionTabResponse {
        return webCdnService.getPromotionTabList(shopId).unwrapBody()
    }

    suspend fun getShopCityAreaList(shopId: Int): CityAreaListRoot {
        // The method name differs from the service call, which is getCityAreaList.
        return webApiService.getCityAreaList(shopId).unwrapBody()
    }

    suspend fun getShopLocationList(shopId: Int, lat: Double?, lng: Double?): LocationListRoot {
        // lat and lng may be null and are passed on as they are.
        return webApiService.getLocationList(shopId, lat, lng).unwrapBody()
    }

    suspend fun getShopLocationListByArea(
        areaId: Int,
        pageIndex: Int,
        pageSize: Int,
        shopId: Int,
    ): LocationListByCityRoot {
        // Same argument order as the parameters: area, page index, page size, then shop.
        return webApiService.getLocationListByArea(areaId, pageIndex, pageSize, shopId).unwrapBody()
    }

    suspend fun getShopPayShippingTypeDisplaySettingList(shopId: Int, token: String): ShopPayShippingReturnCode {
        return webCdnService.getShopPayShippingTypeDisplaySettingList(shopId, token).unwrapBody()
    }

    suspend fun getShopPromotionDiscountList(
        shopId: Int,
        promotionId: Int,
        date: String,
        day: Int,
        month: Int,
        source: String,
        token: String,
        userConditionId: Int?,
        promotionListPageType: PromotionListPageType?,
    ): PromotionDiscount {
        // Ninth argument is the literal "list"; a null promotionListPageType yields a null source
        // code through the safe call.
        return webCdnService.getShopPromotionDiscountList(
            shopId,
            promotionId,
            date,
            day,
            month,
            source,
            token,
            userConditionId,
            "list",
            promotionListPageType?.sourceCode,
        ).unwrapBody()
    }

    suspend fun isMatchedUserScopes(promotionId: Int, userId: Int): PromotionEngineIsMatchedUserScopesReturnCode {
        // Unlike the other promotion engine request, this call goes to webApiService, not the CDN
        // service.
        return webApiService.isMatchedUserScopes(promotionId, userId).unwrapBody()
    }
}
