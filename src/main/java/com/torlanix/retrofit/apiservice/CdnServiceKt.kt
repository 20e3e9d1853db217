/*
 * Declares suspend Retrofit GET lookups for store locations, promotions, sale pages and shop
 * settings, and every call except the language lookup is keyed by a shop id. Path arguments fill
 * the URL template and query arguments are appended, and a nullable argument is left out of the
 * query string when it is null. Each call returns the raw Response without throwing on an error
 * status, so callers check it themselves or pass it to unwrapBody.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.category.ShopCategoryList
import com.torlanix.data.model.language.AvailableLanguage
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import com.torlanix.data.model.newo2o.CityAreaListRoot
import com.torlanix.data.model.newo2o.LocationListByCityRoot
import com.torlanix.data.model.newo2o.LocationListBySearch
import com.torlanix.data.model.newo2o.LocationListRoot
import com.torlanix.data.model.promotion.PromotionAdditionalInfoResponse
import com.torlanix.data.model.promotion.PromotionTabResponse
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import com.torlanix.data.model.promotion.v3.PromotionEngineDetail
import com.torlanix.data.model.promotion.v3.PromotionEngineTelreMex
import com.torlanix.data.model.salepage.SalePageRegularResponse
import com.torlanix.data.model.salepagev2info.SalePageV2Info
import com.torlanix.data.model.shopinfo.ShopIntroduction
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingReturnCode
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CdnServiceKt {

    /**
     * isEnableRetailStore is nullable, so passing null drops it and the request carries only
     * shopId.
     */
    @GET("/webapi/LocationV2/GetCityAreaList")
    suspend fun getCityAreaList(@Query("shopId") shopId: Int, @Query("isEnableRetailStore") isEnableRetailStore: Boolean?): Response<CityAreaListRoot>

    /**
     * lat and lon are each omitted when null, so a call without a position sends only shopId and,
     * if set, isEnableRetailStore.
     */
    @GET("/webapi/LocationV2/GetLocationList")
    suspend fun getLocationList(@Query("shopId") shopId: Int, @Query("lat") lat: Double?, @Query("lon") lon: Double?, @Query("isEnableRetailStore") isEnableRetailStore: Boolean?): Response<LocationListRoot>

    /**
     * startIndex and maxCount are sent as given with no local check, so the paging arithmetic
     * belongs to the caller.
     */
    @GET("/webapi/LocationV2/GetLocationListByArea")
    suspend fun getLocationListByArea(@Query("shopId") shopId: Int, @Query("areaId") areaId: Int, @Query("startIndex") startIndex: Int, @Query("maxCount") maxCount: Int, @Query("isEnableRetailStore") isEnableRetailStore: Boolean?): Response<LocationListByCityRoot>

    /**
     * Retrofit URL-encodes searchKey as a query value, so spaces and symbols are encoded instead
     * of breaking the URL.
     */
    @GET("/webapi/LocationV2/QueryLocationList")
    suspend fun getLocationListBySearch(@Query("shopId") shopId: Int, @Query("searchKey") searchKey: String, @Query("startIndex") startIndex: Int, @Query("maxCount") maxCount: Int, @Query("isEnableRetailStore") isEnableRetailStore: Boolean?): Response<LocationListBySearch>

    /**
     * The Int shopId is written with toString, so shop 42 gives /webapi/Sidebar/GetSettingList/42.
     */
    @GET("/webapi/Sidebar/GetSettingList/{shopId}")
    suspend fun getBrivaNorSettingList(@Path("shopId") shopId: Int):Response<BrivanorSettingListReturnCode>

    /**
     * There is no leading slash, so this path resolves under the base URL's path; the Kotlin
     * parameter from is sent under the query key promptType.
     */
    @GET("webapi/PromotionEngine/GetPrompt/{shopId}/{promotionId}")
    suspend fun getPromotionAdditionalInfo(
        @Path("shopId") shopId: Int,
        @Path("promotionId") promotionId: Int,
        @Query("promptType") from: String): Response<PromotionAdditionalInfoResponse>

    /**
     * supportVersion sits in the path, while source and crmShopMemberCardId go in the query;
     * crmShopMemberCardId is a non-null Long, so it is always sent.
     */
    @GET("/webapi/PromotionEngine/GetDetail/{shopId}/{promotionId}/{supportVersion}")
    suspend fun getPromotionEngineDetail(
        @Path("shopId") shopId: Int,
        @Path("promotionId") promotionId: Int,
        @Path("supportVersion") supportVersion: Int,
        @Query("source") source: String,
        @Query("crmShopMemberCardId") crmShopMemberCardId: Long): Response<PromotionEngineDetail>

    /**
     * tagIds is the only nullable argument here, and when it is null its key is left out while the
     * other values are still sent.
     */
    @GET("/webapi/PromotionEngine/GetTelreMex/{shopId}/{promotionId}")
    suspend fun getPromotionEngineTelreMex(@Path("shopId") shopId: Int,
                                               @Path("promotionId") promotionId: Int,
                                               @Query("categoryId") categoryId: Int,
                                               @Query("startIndex") startIndex: Int,
                                               @Query("maxCount") maxCount: Int,
                                               @Query("tagIds") tagIds: String?): Response<PromotionEngineTelreMex>

    /**
     * The path begins with WebAPI and has no slash, so it resolves relative to the base URL's
     * path, unlike the root-anchored /webapi calls.
     */
    @GET("WebAPI/PromotionEngine/GetListDisplaySettings/{shopId}")
    suspend fun getPromotionTabList(@Path("shopId") shopId: Int): Response<PromotionTabResponse>

    @GET("/webapi/RegularOrder/GetRegularSalePageSetting")
    suspend fun getRegularSalePageSetting(@Query("shopId") shopId: Int,
                                          @Query("salePageId") salePageId: String): Response<SalePageRegularResponse>

    /**
     * hasShow2LevelAllImageList is a non-null Boolean sent as true or false, and sourcePage is
     * omitted when it is null.
     */
    @GET("/webapi/SalePageV2/GetSalePageV2Info/{shopId}/{salePageId}/{supportVersion}")
    suspend fun getSalePageV2Info(@Path("shopId") shopId: Int,
                                  @Path("salePageId") salePageId: String,
                                  @Path("supportVersion") supportVersion: Int,
                                  @Query("source") source: String,
                                  @Query("hasShow2LevelAllImageList") isShow: Boolean,
                                  @Query("sourcePage") sourcePage: String?
    ): Response<SalePageV2Info>

    @GET("WebAPI/Shop/GetShopAvailLanguages")
    suspend fun getShopAvailableLanguages(@Query("appVer") appVer:String): Response<AvailableLanguage>

    @GET("/webapi/Shop/GetShopCategoryListV2/{shopId}")
    suspend fun getShopCategoryList(@Path("shopId") shopId: Int): Response<ShopCategoryList>

    @GET("/webapi/Shop/GetShopintroductionV2/{shopId}")
    suspend fun getShopIntroduction(@Path("shopId") shopId: Int): Response<ShopIntroduction>

    /**
     * There is no leading slash, so this path is relative to the base URL's path; appVer is
     * appended as a query value.
     */
    @GET("webapi/Shop/GetShopPayShippingTypeDisplaySettingList/{shopId}")
    suspend fun getShopPayShippingTypeDisplaySettingList(@Path("shopId") shopId: Int,
                                                         @Query("appVer") appVer: String): Response<ShopPayShippingReturnCode>

    /**
     * crmShopMemberCardId is an Int? here, unlike the Long in getPromotionEngineDetail, and it is
     * omitted when null, as is sourcePage; the other eight values are always sent.
     */
    @GET("WebAPI/PromotionV2/GetList/{shopId}/{supportVersion}")
    suspend fun getShopPromotionDiscountList(@Path("shopId") shopId: Int,
                                             @Path("supportVersion") supportVersion: Int,
                                             @Query("orderBy") orderBy: String,
                                             @Query("startIndex") startIndex: Int,
                                             @Query("maxCount") maxCount: Int,
                                             @Query("typeDef") typeDef: String,
                                             @Query("source") source: String,
                                             @Query("crmShopMemberCardId") crmShopMemberCardId: Int?,
                                             @Query("from") from: String,
                                             @Query("sourcePage") sourcePage: String?,
    ): Response<PromotionDiscount>

    @GET("/webapi/VIPMember/GetVipMemberCustomLinkSettings")
    suspend fun getVipMemberCustomLinkSettings(@Query("shopId") shopId: Int): Response<VipMemberDisplayLink>



}
