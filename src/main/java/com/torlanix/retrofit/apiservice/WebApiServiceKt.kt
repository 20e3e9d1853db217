/*
 * Declares suspend Retrofit endpoints for retail stores, LINE membership, VIP members, info-module
 * content, locations, reward points, the cart, promotions and payment. Retrofit builds the
 * implementation from the annotations. Braced path segments are filled from @Path arguments by
 * name. @Query values go into the URL, and a null one is left out. @FormUrlEncoded methods send
 * their @Field values as an url-encoded form body. The calls share no state and need no set order.
 * Each one suspends until the HTTP exchange ends, hands back non-2xx answers as a Response, and
 * throws on transport failure.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.activity.ActivityDetail
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.brivanor.BindingLineMember
import com.torlanix.data.model.brivanor.CrmMemberTierData
import com.torlanix.data.model.brivanor.CrmShopMemberCard
import com.torlanix.data.model.brivanor.FullCostGift
import com.torlanix.data.model.brivanor.GetCarrierCodeRoot
import com.torlanix.data.model.brivanor.InsertOrUpdateCarrierCodeRoot
import com.torlanix.data.model.brivanor.LineBindingPrivacyPolicy
import com.torlanix.data.model.brivanor.LineJoiningRewardInfo
import com.torlanix.data.model.brivanor.LineRegisterBindingEnable
import com.torlanix.data.model.brivanor.MemberLineBinding
import com.torlanix.data.model.brivanor.MemberLocationTradesSummaryRoot
import com.torlanix.data.model.brivanor.MemberTierCalculateDescription
import com.torlanix.data.model.brivanor.PhantomMember
import com.torlanix.data.model.brivanor.PresentStatus
import com.torlanix.data.model.brivanor.ShippingStatus
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipMemberInfo
import com.torlanix.data.model.brivanor.VipMemberItemData
import com.torlanix.data.model.cytero.DispatchCodeResponse
import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetail
import com.torlanix.data.model.infomodule.albumlist.AlbumModule
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetail
import com.torlanix.data.model.infomodule.articlelist.ArticleModule
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetail
import com.torlanix.data.model.infomodule.videolist.VideoModule
import com.torlanix.data.model.invitecode.InviteHistoryResponse
import com.torlanix.data.model.invitecode.InvitePromoCodeDetailResponse
import com.torlanix.data.model.invitecode.InvitePromoCodeResponse
import com.torlanix.data.model.login.GetVIPMemberHashInfoResponse
import com.torlanix.data.model.newo2o.CityAreaListRoot
import com.torlanix.data.model.newo2o.LocationListByCityRoot
import com.torlanix.data.model.newo2o.LocationListRoot
import com.torlanix.data.model.notify.NotifyRegisterReturnCode
import com.torlanix.data.model.promotion.v3.PromotionEngineIsMatchedUserScopesReturnCode
import com.torlanix.data.model.promotion.v3.PromotionEngineMatchedCart
import com.torlanix.data.model.promotion.v3.PromotionEngineTelreMex
import com.torlanix.data.model.px.AvailableRetailStoreLocation
import com.torlanix.data.model.px.GaldaTecPlusUpgradeStatus
import com.torlanix.data.model.px.LastOrder
import com.torlanix.data.model.px.MelnoLorOderInfo
import com.torlanix.data.model.px.MelnoLorPayment
import com.torlanix.data.model.px.MelnoLorPaymentReturnCode
import com.torlanix.data.model.px.MelnoLorRequestBody
import com.torlanix.data.model.px.MemberLocation
import com.torlanix.data.model.px.NearbyRetailStoreStocks
import com.torlanix.data.model.px.ShoppingCartProductsQty
import com.torlanix.data.model.px.ShoppingPrice
import com.torlanix.data.model.px.TelriNexStatus
import com.torlanix.data.model.referee.IsHasRefereeInfo
import com.torlanix.data.model.referee.LocationRefereeSetting
import com.torlanix.data.model.referee.RefereeInsert
import com.torlanix.data.model.reward.MemberRewardPointRoot
import com.torlanix.data.model.reward.RewardPointDetailRoot
import com.torlanix.data.model.reward.RewardPointRoot
import com.torlanix.data.model.salepage.LatestPurchasedProduct
import com.torlanix.data.model.salepage.SKUPropertySet
import com.torlanix.data.model.salepage.SalePageRealTimeData
import com.torlanix.data.model.salepage.SkuPostRawData
import com.torlanix.data.model.shoppingcart.PaymentInfoResponse
import com.torlanix.data.model.shoppingcart.v3.ShoppingCartPreviewData
import com.torlanix.data.model.shoppingcart.v3.ShoppingCartPreviewTypeMappingData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Coroutine form of the shop web API (webServer host). Every call returns the raw Response, so
 * callers check the status and body themselves, for example with unwrapBody. The paths are those
 * of WebApiService where the same endpoint is read from both.
 */
interface WebApiServiceKt {

    /**
     * Only qty and locationId can drop out: when either is null, that query parameter is omitted.
     * isAddress is always sent as true or false. A call with neither quantity nor location still
     * carries salePageId, shopId and isAddress.
     */
    @GET("/webapi/RetailStore/ArrangeAvailableLocation")
    suspend fun arrangeAvailableLocation(
        @Query("salePageId") salePageId: String,
        @Query("shopId") shopId: Int,
        @Query("qty") qty: Int?,
        @Query("locationId") locationId: Long?,
        @Query("isAddress") isAddress: Boolean,
    ): Response<AvailableRetailStoreLocation>

    /**
     * All eight fields are non-null, so each one is always present in the form body; bindType goes
     * as its decimal text.
     */
    @FormUrlEncoded
    @POST("/webapi/LineMember/BindLineMember")
    suspend fun bindLineMember(
        @Field("memberId") memberId: String,
        @Field("shopId") shopId: Int,
        @Field("lineId") lineId: String,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("userName") userName: String,
        @Field("accessToken") accessToken: String,
        @Field("bindType") bindType: Int,
    ): Response<BindingLineMember>

    /**
     * Shares the Trace area with getTraceSalePageInsertItem, but here the ids are typed Int and
     * the answer is parsed as a ReturnCode instead of plain text.
     */
    @FormUrlEncoded
    @POST("/webapi/Trace/DeleteItem")
    suspend fun deleteTraceItem(@Field("salePageId") salePageId: Int, @Field("shopId") shopId: Int): Response<ReturnCode>

    /**
     * clientId is the page size the promo-code page asks for; source is the client code (4).
     */
    @FormUrlEncoded
    @POST("/webapi/PromoCode/DispatchPromoCode")
    suspend fun dispatchPromoCode(
        @Field("shopId") shopId: Int,
        @Field("promoCode") promoCode: String,
        @Field("sessionToken") sessionToken: String,
        @Field("source") source: Int,
        @Field("clientId") clientId: Int,
    ): Response<DispatchCodeResponse>

    /**
     * Path segments are filled by name, not by parameter order: getActivityDetail(7, 3) requests
     * /webapi/Activity/GetActivityDetail/3/7, with shopId 3 first.
     */
    @GET("/webapi/Activity/GetActivityDetail/{shopId}/{activityId}")
    suspend fun getActivityDetail(@Path("activityId") activityId: Int, @Path("shopId") shopId: Int): Response<ActivityDetail>

    /**
     * Keyed by the album id alone; no shop id is sent.
     */
    @GET("/webapi/InfoModule/GetAlbumDetail/{albumId}")
    suspend fun getAlbumDetail(@Path("albumId") albumId: Int): Response<InfoModuleAlbumDetail>

    /**
     * For example, shopId 5 with pageIndex 2 and pageSize 10 requests
     * GetAlbumList/5?pageIndex=2&pageSize=10.
     */
    @GET("/webapi/InfoModule/GetAlbumList/{shopId}")
    suspend fun getAlbumList(@Path("shopId") shopId: Int, @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): Response<AlbumModule>

    /**
     * The shop's referee settings, from the same Referee area as getIsHasReferee and
     * insertAppReferee.
     */
    @GET("/webapi/Referee/GetAppRefereeProfile/{shopId}")
    suspend fun getAppRefereeProfile(@Path("shopId") shopId: Int): Response<LocationRefereeSetting>

    /**
     * The shop's payment methods of [paymentType] (PaymentType value) with their declaration
     * texts.
     */
    @GET("/webapi/Payment/GetPaymentInfo/{shopId}")
    suspend fun getPaymentInfo(@Path("shopId") shopId: String, @Query("paymentType") paymentType: String): Response<PaymentInfoResponse>

    /**
     * Sends only salePageId as a String, whereas arrangeAvailableLocation on the same RetailStore
     * area also sends shop, quantity and location.
     */
    @GET("/webapi/RetailStore/GetArrangeableLocationList")
    suspend fun getArrangeableLocationList(@Query("salePageId") salePageId: String): Response<ArrangeableLocationList>

    /**
     * Keyed by the article id alone, like getAlbumDetail and getVideoDetail.
     */
    @GET("/webapi/InfoModule/GetArticleDetail/{articleId}")
    suspend fun getArticleDetail(@Path("articleId") articleId: Int): Response<InfoModuleArticleDetail>

    /**
     * Paged with pageIndex and pageSize in the same way as getAlbumList.
     */
    @GET("/webapi/InfoModule/GetArticleList/{shopId}")
    suspend fun getArticleList(@Path("shopId") shopId: Int, @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): Response<ArticleModule>

    /**
     * enCode goes into the query as given; the answer shares the PresentStatus type with the
     * open-card and non-VIP open-card present queries.
     */
    @GET("/webapi/VIPMember/GetBirthdayPresentStatus/{shopId}")
    suspend fun getBirthdayPresentStatus(@Path("shopId") shopId: Int, @Query("enCode") enCode: String): Response<PresentStatus>

    /**
     * Reads the carrier code that insertOrUpdateCarrierCode stores.
     */
    @GET("/webapi/VIPMember/GetCarrierCode/{shopId}")
    suspend fun getCarrierCode(@Path("shopId") shopId: Int): Response<GetCarrierCodeRoot>

    /**
     * Here shopId is a query parameter, as in the other LocationV2 list calls, not a path segment.
     */
    @GET("/webapi/LocationV2/GetCityAreaList")
    suspend fun getCityAreaList(@Query("shopId") shopId: Int): Response<CityAreaListRoot>

    /**
     * Tier data of the member for the shop in the path.
     */
    @GET("/webapi/VIPMember/GetCrmMemberTier/{shopId}")
    suspend fun getCrmMemberTier(@Path("shopId") shopId: Int): Response<CrmMemberTierData>

    /**
     * Member card information of the shop in the path.
     */
    @GET("/webapi/VIPMember/GetCrmShopMemberCardInfo/{shopId}")
    suspend fun getCrmShopMemberCardInfo(@Path("shopId") shopId: Int): Response<CrmShopMemberCard>

    /**
     * serviceType is sent as a query string, the same parameter that getLastOrder takes.
     */
    @GET("/webapi/RetailStore/GetCurrentShoppingPrice/{shopId}")
    suspend fun getCurrentShoppingPrice(@Path("shopId") shopId: Int, @Query("serviceType") serviceType: String): Response<ShoppingPrice>

    /**
     * Keyed only by the shopId path segment.
     */
    @GET("/webapi/RetailStore/GetGaldaTecPlusUpgradeStatus/{shopId}")
    suspend fun getGaldaTecPlusUpgradeStatus(@Path("shopId") shopId: Int): Response<GaldaTecPlusUpgradeStatus>

    /**
     * shopId and memberId are Long here. type, page and count are all required query values, so
     * page 1 and count 20 always appear as page=1&count=20.
     */
    @GET("/webapi/InviteCode/GetInviteHistory/{shopId}")
    suspend fun getInviteHistory(
        @Path("shopId") shopId: Long,
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("count") count: Int,
        @Query("memberId") memberId: Long,
    ): Response<InviteHistoryResponse>

    /**
     * Both ids are path segments, shopId first and then memberId.
     */
    @GET("/webapi/InviteCode/GetInvitePromoCode/{shopId}/{memberId}")
    suspend fun getInvitePromoCode(@Path("shopId") shopId: Long, @Path("memberId") memberId: Long): Response<InvitePromoCodeResponse>

    /**
     * Keyed by shopId and promoCodeId path segments, both Long.
     */
    @GET("/webapi/InviteCode/GetInvitePromoCodeDetail/{shopId}/{promoCodeId}")
    suspend fun getInvitePromoCodeDetail(@Path("shopId") shopId: Long, @Path("promoCodeId") promoCodeId: Long): Response<InvitePromoCodeDetailResponse>

    /**
     * platform is a required query string, shared with getLineBindingPrivacyPolicy.
     */
    @GET("/webapi/LineMember/GetIsEnableRegisterLineBinding/{shopId}")
    suspend fun getIsEnableRegisterLineBinding(@Path("shopId") shopId: Int, @Query("platform") platform: String): Response<LineRegisterBindingEnable>

    /**
     * mobile travels in the URL query, percent-encoded by Retrofit. isCheckOnly is always sent as
     * true or false.
     */
    @GET("/webapi/Referee/GetIsHasReferee/{shopId}")
    suspend fun getIsHasReferee(@Path("shopId") shopId: Int, @Query("mobile") mobile: String, @Query("isCheckOnly") isCheckOnly: Boolean): Response<IsHasRefereeInfo>

    /**
     * shopCategoryId is a Long query value next to the shopId path.
     */
    @GET("/webapi/LineMember/GetIsLineBinding/{shopId}")
    suspend fun getIsLineBinding(@Path("shopId") shopId: Int, @Query("shopCategoryId") shopCategoryId: Long): Response<MemberLineBinding>

    /**
     * Has no path or query arguments, so the request URL is fixed.
     */
    @GET("/webapi/VIPMember/GetIsPhantomMember")
    suspend fun getIsPhantomMember(): Response<PhantomMember>

    /**
     * Takes the same serviceType query as getCurrentShoppingPrice.
     */
    @GET("/webapi/RetailStore/GetLastOrder/{shopId}")
    suspend fun getLastOrder(@Path("shopId") shopId: Int, @Query("serviceType") serviceType: String): Response<LastOrder>

    /**
     * Only pageIndex is sent; no page size is passed.
     */
    @GET("/webapi/Order/GetLatestPurchasedList/{shopId}")
    suspend fun getLatestPurchasedList(@Path("shopId") shopId: Int, @Query("pageIndex") pageIndex: Int): Response<LatestPurchasedProduct>

    /**
     * Uses the same platform query as getIsEnableRegisterLineBinding.
     */
    @GET("/webapi/LineMember/GetLineBindingPrivacyPolicy/{shopId}")
    suspend fun getLineBindingPrivacyPolicy(@Path("shopId") shopId: Int, @Query("platform") platform: String): Response<LineBindingPrivacyPolicy>

    /**
     * All six parameters are non-null query values, so both tokens travel in the URL and not in a
     * body.
     */
    @GET("/webapi/LineMember/GetLineJoiningRewardInfo/{shopId}")
    suspend fun getLineJoiningRewardInfo(
        @Path("shopId") shopId: Int,
        @Query("token") token: String,
        @Query("lineToken") lineToken: String,
        @Query("sourceTag") sourceTag: String,
        @Query("source") source: String,
        @Query("device") device: String,
    ): Response<LineJoiningRewardInfo>

    /**
     * Keyed by the shopId path segment only.
     */
    @GET("/webapi/VIPMember/GetLocationWizardMemberInfo/{shopId}")
    suspend fun getLocationWizardMemberInfo(@Path("shopId") shopId: Int): Response<LocationWizardMemberInfo>

    /**
     * Keyed by locationId alone, with no shop id.
     */
    @GET("/webapi/LocationV2/GetLocationDetail/{locationId}")
    suspend fun getLocationDetail(@Path("locationId") locationId: Int): Response<LocationDetailRoot>

    /**
     * lat and lon are nullable. When both are null, only shopId is sent. With lat 25.03 and lon
     * 121.56 the query reads shopId=…&lat=25.03&lon=121.56.
     */
    @GET("/webapi/LocationV2/GetLocationList")
    suspend fun getLocationList(@Query("shopId") shopId: Int, @Query("lat") lat: Double?, @Query("lon") lon: Double?): Response<LocationListRoot>

    /**
     * startIndex and maxCount are passed through unchanged. getLocationListByCity and
     * getOverseaLocationList take the same pair and share the LocationListByCityRoot answer type.
     */
    @GET("/webapi/LocationV2/GetLocationListByArea")
    suspend fun getLocationListByArea(
        @Query("areaId") areaId: Int,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int,
        @Query("shopId") shopId: Int,
    ): Response<LocationListByCityRoot>

    /**
     * The city variant of getLocationListByArea, keyed by cityId.
     */
    @GET("/webapi/LocationV2/GetLocationListByCity")
    suspend fun getLocationListByCity(
        @Query("cityId") cityId: Int,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int,
        @Query("shopId") shopId: Int,
    ): Response<LocationListByCityRoot>

    /**
     * The point balance comes back as TotalBalancePointReturnCode.
     */
    @GET("/webapi/VIPMember/GetLoyaltyPoints/{shopId}")
    suspend fun getLoyaltyPoints(@Path("shopId") shopId: Int): Response<TotalBalancePointReturnCode>

    /**
     * pageIndex and keyword are both required query values.
     */
    @GET("/webapi/PromotionEngine/GetMatchedCartTelreMex/{shopId}")
    suspend fun getMatchedCartTelreMex(@Path("shopId") shopId: Int, @Query("pageIndex") pageIndex: Int, @Query("keyword") keyword: String): Response<PromotionEngineTelreMex>

    /**
     * Calls the same GetMatchedCartTelreMex path as getMatchedCartTelreMex. It sends promotionId
     * and source instead of pageIndex and keyword, and parses the body as
     * PromotionEngineMatchedCart.
     */
    @GET("/webapi/PromotionEngine/GetMatchedCartTelreMex/{shopId}")
    suspend fun getMatchedCartSalePages(@Path("shopId") shopId: Int, @Query("promotionId") promotionId: Int, @Query("source") source: String): Response<PromotionEngineMatchedCart>

    /**
     * couponCode is the only nullable parameter and is dropped from the query when null; the other
     * five are always sent.
     */
    @GET("/webapi/MelnoLor/GetOrderInfo/{shopId}")
    suspend fun getMelnoLorOrderInfo(
        @Path("shopId") shopId: Int,
        @Query("orderToken") orderToken: String,
        @Query("couponCode") couponCode: String?,
        @Query("paymentType") paymentType: String,
        @Query("deliveryType") deliveryType: String,
        @Query("quantity") quantity: Int,
    ): Response<MelnoLorOderInfo>

    /**
     * Has no arguments; the URL is fixed.
     */
    @GET("/webapi/VIPMember/GetMemberInfo")
    suspend fun getMemberInfo(): Response<VipMemberInfo>

    /**
     * isRefresh is always sent as true or false.
     */
    @GET("/webapi/RetailStore/GetMemberLocationList/{shopId}")
    suspend fun getMemberLocationList(@Path("shopId") shopId: Int, @Query("isRefresh") isRefresh: Boolean): Response<MemberLocation>

    /**
     * Keyed by the shopId path segment only.
     */
    @GET("/webapi/VIPMember/GetMemberLocationTradesSummary/{shopId}")
    suspend fun getMemberLocationTradesSummary(@Path("shopId") shopId: Int): Response<MemberLocationTradesSummaryRoot>

    /**
     * The purchase-gift data is parsed as FullCostGift.
     */
    @GET("/webapi/VIPMember/GetMemberPresentWithPurchase/{shopId}")
    suspend fun getMemberPresentWithPurchase(@Path("shopId") shopId: Int): Response<FullCostGift>

    /**
     * Sits in the RewardPoint area next to getRewardPointDetail and getRewardPointList.
     */
    @GET("/webapi/RewardPoint/GetMemberRewardPoint/{shopId}")
    suspend fun getMemberRewardPoint(@Path("shopId") shopId: Int): Response<MemberRewardPointRoot>

    /**
     * Parsed as AvailableRetailStoreLocation, the type that arrangeAvailableLocation also returns.
     */
    @GET("/webapi/RetailStore/GetMemberSelectedRetailStore/{shopId}")
    suspend fun getMemberSelectedRetailStore(@Path("shopId") shopId: Int): Response<AvailableRetailStoreLocation>

    /**
     * Keyed by the shopId path segment only.
     */
    @GET("/webapi/VIPMember/GetMemberTierCalculateDescription/{shopId}")
    suspend fun getMemberTierCalculateDescription(@Path("shopId") shopId: Int): Response<MemberTierCalculateDescription>

    /**
     * salePageId is typed Int here, while arrangeAvailableLocation sends it as a String.
     */
    @GET("/webapi/RetailStore/GetNearByRetailStoreStocks/{shopId}")
    suspend fun getNearByRetailStoreStocks(@Path("shopId") shopId: Int, @Query("salePageId") salePageId: Int): Response<NearbyRetailStoreStocks>

    /**
     * cardType is a required query string.
     */
    @GET("/webapi/VIPMember/GetNonVIPOpenCardPresentStatus/{shopId}")
    suspend fun getNonVIPOpenCardPresentStatus(@Path("shopId") shopId: Int, @Query("cardType") cardType: String): Response<PresentStatus>

    /**
     * The device registration is sent encrypted in the cipherText and signature headers.
     */
    @POST("/webapi/Notify/Register")
    suspend fun getNotifyRegisterRequest(@HeaderMap header: Map<String, String>): Response<NotifyRegisterReturnCode>

    /**
     * guid, token and advertisingId are nullable, and Retrofit leaves a null field out of the
     * form; appVer is always sent. With advertisingId null, the body holds only guid, token and
     * appVer.
     */
    @FormUrlEncoded
    @POST("/webapi/Notify/UpdateToken")
    suspend fun getNotifyUpdateTokenRequest(
        @Field("guid") guid: String?,
        @Field("token") token: String?,
        @Field("advertisingId") advertisingId: String?,
        @Field("appVer") appVer: String,
    ): Response<ReturnCode>

    /**
     * Same enCode query as getBirthdayPresentStatus.
     */
    @GET("/webapi/VIPMember/GetOpenCardPresentStatus/{shopId}")
    suspend fun getOpenCardPresentStatus(@Path("shopId") shopId: Int, @Query("enCode") enCode: String): Response<PresentStatus>

    /**
     * Takes no area or city key, only the startIndex and maxCount window and shopId.
     */
    @GET("/webapi/LocationV2/GetOverseaLocationList")
    suspend fun getOverseaLocationList(@Query("startIndex") startIndex: Int, @Query("maxCount") maxCount: Int, @Query("shopId") shopId: Int): Response<LocationListByCityRoot>

    /**
     * Keyed by the shopId path segment only.
     */
    @GET("/webapi/RewardPoint/GetRewardPointDetail/{shopId}")
    suspend fun getRewardPointDetail(@Path("shopId") shopId: Int): Response<RewardPointDetailRoot>

    /**
     * Keyed by the shopId path segment only.
     */
    @GET("/webapi/RewardPoint/GetRewardPointList/{shopId}")
    suspend fun getRewardPointList(@Path("shopId") shopId: Int): Response<RewardPointRoot>

    /**
     * salePageId is the only path segment; no shop id is sent.
     */
    @GET("/webapi/SalePageV2/GetSalePageRealTimeData/{salePageId}")
    suspend fun getSalePageRealTimeData(@Path("salePageId") salePageId: Int): Response<SalePageRealTimeData>

    /**
     * The converter serializes SkuPostRawData as the body, and the JSON array answer is parsed
     * into a List of SKUPropertySet.
     */
    @POST("/webapi/SalePageV2/GetSellingQtyList")
    suspend fun getSellingQtyListNew(@Body skuPostRawData: SkuPostRawData): Response<List<SKUPropertySet>>

    /**
     * Keyed by the shopId path segment only.
     */
    @GET("/webapi/VIPMember/GetShippingStatusForUser/{shopId}")
    suspend fun getShippingStatusForUser(@Path("shopId") shopId: Int): Response<ShippingStatus>

    /**
     * The body is the plain number of items as text.
     */
    @GET("/webapi/ShoppingCartV4/GetItemCount")
    suspend fun getShoppingCartItemCount(@Query("shopId") shopId: String): Response<String>

    /**
     * Cart preview of the ShoppingCartV4 area, keyed by the shopId path.
     */
    @GET("/webapi/ShoppingCartV4/GetPreview/{shopId}")
    suspend fun getShoppingCartPreview(@Path("shopId") shopId: Int): Response<ShoppingCartPreviewData>

    /**
     * Keyed by the shopId path segment, like getShoppingCartPreview.
     */
    @GET("/webapi/ShoppingCartV4/GetPreviewTypeMapping/{shopId}")
    suspend fun getShoppingCartPreviewTypeMapping(@Path("shopId") shopId: Int): Response<ShoppingCartPreviewTypeMappingData>

    /**
     * Here shopId is a path segment, whereas getShoppingCartItemCount sends it as a query String.
     */
    @GET("/webapi/ShoppingCartV4/GetProductsQty/{shopId}")
    suspend fun getShoppingCartProductQty(@Path("shopId") shopId: Int): Response<ShoppingCartProductsQty>

    /**
     * Keyed by the shopId path segment only.
     */
    @GET("/webapi/RetailStore/GetTelriNexStatus/{shopId}")
    suspend fun getTelriNexStatus(@Path("shopId") shopId: Int): Response<TelriNexStatus>

    /**
     * The body is the plain return text.
     */
    @FormUrlEncoded
    @POST("/webapi/Trace/InsertItem")
    suspend fun getTraceSalePageInsertItem(@Field("salePageId") salePageId: String, @Field("shopId") shopId: String): Response<String>

    /**
     * Keyed by the shopId path segment only.
     */
    @GET("/webapi/VIPMember/GetVIPMemberDisplaySettings/{shopId}")
    suspend fun getVIPMemberDisplaySettings(@Path("shopId") shopId: Int): Response<VIPMemberDisplaySettings>

    /**
     * Keyed by the shopId path segment only.
     */
    @GET("/webapi/VIPMember/GetVIPMemberHashInfo/{shopId}")
    suspend fun getVIPMemberHashInfo(@Path("shopId") shopId: Int): Response<GetVIPMemberHashInfoResponse>

    /**
     * Five required query values: memberCardId is a Long, merchantId an Int, and isEnableDetail is
     * sent as true or false.
     */
    @GET("/webapi/VIPMember/GetVIPMemberItem")
    suspend fun getVIPMemberItem(
        @Query("shopId") shopId: Int,
        @Query("memberCardId") memberCardId: Long,
        @Query("merchantId") merchantId: Int,
        @Query("appVer") appVer: String,
        @Query("isEnableDetail") isEnableDetail: Boolean,
    ): Response<VipMemberItemData>

    /**
     * Keyed by the video id alone.
     */
    @GET("/webapi/InfoModule/GetVideoDetail/{videoId}")
    suspend fun getVideoDetail(@Path("videoId") videoId: Int): Response<InfoModuleVideoDetail>

    /**
     * The path segment is albumId, not shopId, so videos are listed per album and paged like
     * getAlbumList.
     */
    @GET("/webapi/InfoModule/GetVideoList/{albumId}")
    suspend fun getVideoList(@Path("albumId") albumId: Int, @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): Response<VideoModule>

    /**
     * includeDetail is always sent as true or false.
     */
    @GET("/webapi/VIPMember/GetVipInfo/{shopId}")
    suspend fun getVipInfo(@Path("shopId") shopId: Int, @Query("includeDetail") includeDetail: Boolean): Response<VipMemberDataRoot>

    /**
     * employeeId is nullable and is left out of the form when null. The other fields, including
     * the boolean isInteroperate, are always sent.
     */
    @FormUrlEncoded
    @POST("/webapi/Referee/InsertAppReferee")
    suspend fun insertAppReferee(
        @Field("code") code: String,
        @Field("shopId") shopId: Int,
        @Field("locationId") locationId: Int,
        @Field("employeeId") employeeId: String?,
        @Field("isInteroperate") isInteroperate: Boolean,
        @Field("source") source: String,
    ): Response<RefereeInsert>

    /**
     * Stores the code that getCarrierCode reads back, sent as form fields.
     */
    @FormUrlEncoded
    @POST("/webapi/VIPMember/InsertOrUpdateCarrierCode")
    suspend fun insertOrUpdateCarrierCode(@Field("shopId") shopId: Int, @Field("carrierCode") carrierCode: String): Response<InsertOrUpdateCarrierCodeRoot>

    /**
     * promotionId fills the path and userId goes in the query.
     */
    @GET("/webapi/PromotionEngine/IsMatchedUserScopes/{promotionId}")
    suspend fun isMatchedUserScopes(@Path("promotionId") promotionId: Int, @Query("userId") userId: Int): Response<PromotionEngineIsMatchedUserScopesReturnCode>

    /**
     * Parsed as MemberLocation, the type getMemberLocationList returns.
     */
    @FormUrlEncoded
    @POST("/webapi/RetailStore/RemoveMemberLocation")
    suspend fun removeMemberLocation(@Field("shopId") shopId: Int, @Field("addressBookId") addressBookId: Long): Response<MemberLocation>

    /**
     * The converter serializes MelnoLorRequestBody as the body, while getMelnoLorOrderInfo sends
     * its values as query parameters.
     */
    @POST("/webapi/MelnoLor/RequestPaymentUrl")
    suspend fun requestMelnoLorPaymentUrl(@Body requestBody: MelnoLorRequestBody): Response<MelnoLorPayment>
}
