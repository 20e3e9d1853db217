package com.torlanix.retrofit.apiservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.brivanor.CountryCityEntity;
import com.torlanix.data.model.brivanor.MemberCountryAliasCode;
import com.torlanix.data.model.brivanor.PhantomMember;
import com.torlanix.data.model.brivanor.RegistrationSettingToggle;
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode;
import com.torlanix.data.model.brivanor.TransactionLinkEnableResult;
import com.torlanix.data.model.brivanor.TransactionReturnCode;
import com.torlanix.data.model.brivanor.VIPMemberRegistrationSetting;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipMemberItemData;
import com.torlanix.data.model.brivanor.VipMemberPostData;
import com.torlanix.data.model.login.GetCountryProfileListResponse;
import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.data.model.login.LoginThirdPartyReturnCode;
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot;
import com.torlanix.data.model.newo2o.LocationDetailListRequest;
import com.torlanix.data.model.newo2o.LocationDetailListResponse;
import com.torlanix.data.model.newo2o.LocationListRoot;
import com.torlanix.data.model.newo2o.RefundCyteRoExPointToggleResponse;
import com.torlanix.data.model.notify.EmailNotificationData;
import com.torlanix.data.model.notify.EmailNotificationReturnCode;
import com.torlanix.data.model.notify.NotifyMessageListReturnCode;
import com.torlanix.data.model.notify.NotifyProfileInputData;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.data.model.notify.UpdateEmailNotification;
import com.torlanix.data.model.php.PhpCouponFirstDownloadByAutoRequest;
import com.torlanix.data.model.php.PhpCouponFirstDownloadByAutoResponse;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.px.AvailableRetailStoreLocation;
import com.torlanix.data.model.brivanor.PresentStatus;
import com.torlanix.data.model.referee.IsHasRefereeInfo;
import com.torlanix.data.model.referee.LocationRefereeSetting;
import com.torlanix.data.model.referee.RefereeEmployeeList;
import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.data.model.referee.RefereeLocationList;
import com.torlanix.data.model.shopintroduction.ShopInformation;
import com.torlanix.data.model.shoppingcart.v4.SendToCartReturnCode;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

import java.util.List;

import com.torlanix.data.model.shoppingcart.prilavik.PrilaVik;

import io.reactivex.Flowable;
import com.torlanix.data.model.salepage.SalePageRealTimeData;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit service of the shop web API (webServer host) for the Rx callers: member, VIP card,
 * registration, referee, notification and shopping-cart endpoints. Every call is a cold Flowable
 * that runs the request on subscription.
 */
public interface WebApiService {

    /**
     * 重新安排會員所選門市
     *
     * @param shopId     Int 商店ID
     * @param address    String 地址, null when the member has none
     * @param locationId String 門市ID
     * @param isAddress  Boolean whether the location is a delivery address
     * @return AvailableRetailStoreLocation 可用門市
     */
    @GET("/webapi/RetailStore/ArrangeAvailableLocation")
    Flowable<AvailableRetailStoreLocation> arrangeAvailableLocation(
            @Query("shopId") int shopId,
            @Query("address") @Nullable String address,
            @Query("locationId") @Nullable String locationId,
            @Query("isAddress") boolean isAddress
    );

    /**
     * 綁定門市會員
     */
    @POST("/webapi/VIPMember/BindingShopLocationVIPMember")
    Flowable<ReturnCode> bindingShopLocationVIPMember(@Body @NonNull VipMemberPostData vipMemberPostData);

    /**
     * 建立會員註冊請求(發送驗證碼)
     */
    @FormUrlEncoded
    @POST("/webapi/Member/CreateMemberRegisterRequest")
    Flowable<LoginReturnCode> createTorlaNixMemberRegisterRequest(
            @Field("countryCode") @NonNull String countryCode,
            @Field("countryProfileId") int countryProfileId,
            @Field("cellPhone") @NonNull String cellPhone,
            @Field("shopId") int shopId
    );

    /**
     * 取得會員所有推播設定(讀取副本)
     */
    @GET("/webapi/Notify/GetAllAPPPushProfileData")
    Flowable<NotifyProfileReturnCode> getAllAppPushProfileDataFromReplica(@Query("memberCode") @NonNull String memberCode);

    /**
     * The shop's stores, nearest first when lat and lon are given; isEnableRetailStore narrows the
     * list to retail stores.
     */
    @GET("/webapi/LocationV2/GetLocationList")
    Flowable<LocationListRoot> getLocationList(@Query("shopId") int shopId, @Query("lat") @Nullable Double lat,
            @Query("lon") @Nullable Double lon, @Query("isEnableRetailStore") @Nullable Boolean isEnableRetailStore);

    /**
     * 取得會員所有推播設定 (V2, by member guid)
     */
    @GET("/webapi/Notify/GetAllAPPPushProfileDataV2")
    Flowable<NotifyProfileReturnCode> getAllAppPhshProfileDataV2(@Query("guid") @NonNull String guid);

    /**
     * 取得推薦人設定
     */
    @GET("/webapi/Referee/GetAppRefereeProfile/{shopId}")
    Flowable<LocationRefereeSetting> getAppRefereeProfile(@Path("shopId") int shopId);

    /**
     * 取得可推薦的門市列表
     */
    @GET("/webapi/Referee/GetAppRefereeLocationList/{shopId}")
    Flowable<RefereeLocationList> getAppRefereeLocationList(@Path("shopId") int shopId);

    /**
     * 取得門市可推薦的店員列表
     */
    @GET("/webapi/Referee/GetAppRefereeEmployeeList/{shopId}")
    Flowable<RefereeEmployeeList> getLocationEmployeeList(@Path("shopId") int shopId, @Query("locationId") int locationId);

    /**
     * 取得國家城市列表
     */
    @GET("/webapi/VIPMember/GetCountryCityList")
    Flowable<List<CountryCityEntity>> getCountryCityList(@Query("shopId") int shopId, @Query("memberCardId") long memberCardId);

    /**
     * 取得手機國碼列表
     */
    @GET("/webapi/Member/GetCountryProfileList/{shopId}")
    Flowable<GetCountryProfileListResponse> getCountryProfileList(@Path("shopId") int shopId);

    /**
     * 取得預設國家
     */
    @GET("/webapi/VIPMember/GetDefaultLocationCountry")
    Flowable<MemberCountryAliasCode> getDefaultLocationCountry(@Query("shopId") int shopId, @Query("countryProfileId") @NonNull String countryProfileId);

    /**
     * 取得 Facebook 會員註冊狀態
     */
    @GET("/webapi/Member/GetFacebookMemberRegisterStatus")
    Flowable<LoginReturnCode> getFacebookMemberRegisterStatus(@Query("token") @NonNull String token, @Query("shopId") int shopId);

    /**
     * 是否為幽靈會員(未完成註冊)
     */
    @GET("/webapi/VIPMember/GetIsPhantomMember")
    Flowable<PhantomMember> getIsPhantomMember();

    /**
     * 取得門市詳細資料列表
     */
    @POST("/webapi/LocationV2/GetLocationDetailList")
    Flowable<LocationDetailListResponse> getLocationDetailList(@Body @NonNull LocationDetailListRequest request);

    /**
     * 取得促銷活動內容: the promotion and a page of its sale pages; its callers pass the promotion id, the
     * start index and the page size, in that order.
     */
    @GET("/webapi/Promotion/GetPromotionDetailList/{promotionId}")
    Flowable<PromotionDetail> getPromotionDetailList(
            @Path("promotionId") int promotionId,
            @Query("startIndex") @Nullable Integer startIndex,
            @Query("maxCount") @Nullable Integer maxCount
    );

    /**
     * 會員註冊設定開關
     */
    @GET("/webapi/VIPMember/GetRegistrationSettingToggle/{shopId}")
    Flowable<RegistrationSettingToggle> getRegistrationSettingToggle(@Path("shopId") int shopId);

    /**
     * 購物車中一個商品的金額資訊, with the chosen optional item (加購/贈品) applied
     */
    @GET("/webapi/ShoppingCartV4/GetSalePageAmountInfo")
    Flowable<ShoppingCartV4> getSalePageAmountInfo(
            @Query("shopId") int shopId,
            @Query("salePageId") int salePageId,
            @Query("saleProductSkuId") int saleProductSkuId,
            @Query("salePageGroupSeq") int salePageGroupSeq,
            @Query("optionalTypeDef") @Nullable String optionalTypeDef,
            @Query("optionalTypeId") int optionalTypeId
    );

    /**
     * 將網頁購物車連結送進購物車
     */
    @GET
    Flowable<SendToCartReturnCode> getSendToCart(@Url @NonNull String url);

    /**
     * 商店資訊
     */
    @GET("/webapi/Shop/GetShopInformation/{shopId}")
    Flowable<ShopInformation> getShopInformation(@Path("shopId") int shopId, @Query("lang") @NonNull String lang);

    /**
     * 商店第三方認證資訊
     */
    @GET("/webapi/Member/GetShopThirdpartyAuthInfo/{shopId}")
    Flowable<ThirdPartyAuthInfoRoot> getShopThirdpartyAuthInfo(@Path("shopId") int shopId, @Query("device") @NonNull String device);

    /**
     * 購物車商品數量; the body is the plain number as text
     */
    @GET("/webapi/ShoppingCartV4/GetItemCount")
    Flowable<String> getShoppingCartItemCount(@Query("shopId") @NonNull String shopId);

    /**
     * 移除購物車商品; the body is the plain return text
     */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCartV4/RemoveItem")
    Flowable<String> getShoppingCartRemoveItem(
            @Field("shopId") int shopId,
            @Field("salePageId") int salePageId,
            @Field("saleProductSkuId") int saleProductSkuId,
            @Field("qty") int qty,
            @Field("guid") @NonNull String guid,
            @Field("supportVersion") int supportVersion
    );

    /**
     * 以第三方 token 取得會員註冊狀態
     */
    @GET("/webapi/Member/GetThirdpartyMemberRegisterStatusWithToken")
    Flowable<LoginThirdPartyReturnCode> getThirdpartyMemberRegisterStatusWithToken(
            @Query("shopId") int shopId,
            @Query("accessToken") @NonNull String accessToken,
            @Query("source") @NonNull String source,
            @Query("device") @NonNull String device,
            @Query("appVer") @NonNull String appVer
    );

    /**
     * 加入追蹤商品; the body is the plain return text
     */
    @FormUrlEncoded
    @POST("/webapi/Trace/InsertItem")
    Flowable<String> getTraceSalePageInsertItem(@Field("salePageId") @NonNull String salePageId, @Field("shopId") @NonNull String shopId);

    /**
     * VIP 會員卡欄位
     */
    @GET("/webapi/VIPMember/GetVIPMemberItem")
    Flowable<VipMemberItemData> getVIPMemberItem(
            @Query("shopId") int shopId,
            @Query("memberCardId") long memberCardId,
            @Query("merchantId") int merchantId,
            @Query("appVer") @NonNull String appVer,
            @Query("isEnableDetail") boolean isEnableDetail
    );

    /**
     * 註冊用的 VIP 會員卡欄位
     */
    @GET("/webapi/VIPMember/GetVIPMemberItemForRegistrationSetting/{shopId}")
    Flowable<VIPMemberRegistrationSetting> getVIPMemberItemForRegistrationSetting(@Path("shopId") int shopId);

    /**
     * VIP 會員資料
     */
    @GET("/webapi/VIPMember/GetVipInfo/{shopId}")
    Flowable<VipMemberDataRoot> getVipInfo(@Path("shopId") int shopId, @Query("includeDetail") boolean includeDetail);

    /**
     * 取得非會員開卡禮狀態
     */
    @GET("/webapi/VIPMember/GetNonVIPOpenCardPresentStatus/{shopId}")
    Flowable<PresentStatus> getNonVIPOpenCardPresentStatus(@Path("shopId") int shopId, @Query("cardType") String cardType);

    /**
     * 綁定推薦人
     */
    @FormUrlEncoded
    @POST("/webapi/Referee/InsertAppReferee")
    Flowable<RefereeInsert> insertAppReferee(
            @Field("code") @NonNull String code,
            @Field("shopId") int shopId,
            @Field("locationId") int locationId,
            @Field("employeeId") @Nullable Integer employeeId,
            @Field("isInteroperate") boolean isInteroperate
    );

    /**
     * 綁定推薦門市與店員
     */
    @FormUrlEncoded
    @POST("/webapi/Referee/InsertReferee")
    Flowable<RefereeInsert> insertReferee(
            @Field("requestToken") @NonNull String requestToken,
            @Field("shopId") int shopId,
            @Field("locationId") int locationId,
            @Field("employeeId") @Nullable String employeeId,
            @Field("isRequireLogin") boolean isRequireLogin
    );

    /**
     * 登入後合併訪客與會員的追蹤商品; the body is the plain return text
     */
    @POST("/webapi/Trace/MergeMemberFavorites")
    Flowable<String> mergeMemberFavorites();

    /**
     * 更新推播設定
     */
    @POST("/webapi/Notify/SetAPPPushProfileDataV2")
    Flowable<ReturnCode> setAPPPushProfileDataV2(@Body @NonNull NotifyProfileInputData data);

    /**
     * 登入後自動領取首次下載優惠券
     */
    @POST("/webapi/PhpCoupon/SetMemberFirstDownloadCouponByAuto")
    Flowable<PhpCouponFirstDownloadByAutoResponse> setMemberFirstDownloadCouponByAuto(@Body @NonNull PhpCouponFirstDownloadByAutoRequest request);

    /**
     * 會員專區更改密碼
     */
    @FormUrlEncoded
    @POST("/webapi/Member/ChangeMemberPassword")
    Flowable<LoginReturnCode> changeMemberPassword(@Field("shopId") int shopId, @Field("oldPassword") @NonNull String oldPassword, @Field("newPassword") @NonNull String newPassword);

    /**
     * 更新會員資料
     */
    @POST("/webapi/VIPMember/UpdateVIPMemberItem")
    Flowable<ReturnCode> updateVIPMemberItem(@Body @NonNull VipMemberPostData vipMemberPostData);

    /**
     * 取得 Email 通知設定
     */
    @GET("/webapi/Notify/GetEmailNotificationSetting/{shopId}")
    Flowable<EmailNotificationReturnCode> getEmailNotificationSetting(@Path("shopId") int shopId);

    /**
     * 查詢會員是否已有推薦人 (語系, 是否為新推薦人登入流程)
     */
    @GET("/webapi/Referee/GetIsHasReferee/{shopId}")
    Flowable<IsHasRefereeInfo> getIsHasReferee(@Path("shopId") int shopId, @Query("lang") @NonNull String lang, @Query("isNewRefereeLogin") boolean isNewRefereeLogin);

    /**
     * 更新 Email 通知設定
     */
    @POST("/webapi/Notify/UpdateEmailNotificationSetting/{shopId}")
    Flowable<UpdateEmailNotification> updateEmailNotificationSetting(@Path("shopId") int shopId, @Body @NonNull EmailNotificationData data);

    /**
     * The member's loyalty-point balance (coupon detail reads it to price point exchanges).
     */
    @GET("/webapi/VIPMember/GetLoyaltyPoints/{shopId}")
    Flowable<TotalBalancePointReturnCode> getLoyaltyPoints(@Path("shopId") int shopId);

    /**
     * 取得會員點數異動紀錄，從 startIndex 起最多 maxCount 筆
     */
    @GET("/webapi/VIPMember/GetLoyaltyPointTransactions/{shopId}")
    Flowable<TransactionReturnCode> getLoyaltyPointTransactions(@Path("shopId") int shopId,
                                                                @Query("startIndex") int startIndex,
                                                                @Query("maxCount") int maxCount);

    /**
     * 取得點數異動紀錄是否可連到訂單明細
     */
    @GET("/webapi/VIPMember/GetLoyaltyPointTransactionLinkEnable/{shopId}")
    Flowable<TransactionLinkEnableResult> getLoyaltyPointTransactionLinkEnable(@Path("shopId") int shopId);

    /**
     * Whether the points paid for an exchanged coupon are given back when it is refunded.
     */
    @GET("/webapi/CyteRo/GetRefundCyteRoExchangePointToggle/{shopId}")
    Flowable<RefundCyteRoExPointToggleResponse> getRefundCyteRoExchangePointEnabled(@Path("shopId") int shopId);

    /**
     * The shop's buy-extra sale pages offered in the cart, for the retail store the cart is for.
     */
    @GET("/webapi/ShoppingCartV4/GetPurchaseExtraSalePageList/{shopId}")
    Flowable<PrilaVik> getPrilaVik(@Path("shopId") int shopId, @Query("retailStoreId") @Nullable Integer retailStoreId);

    /**
     * The buy-extra sale pages unlocked once the cart reaches an amount threshold.
     */
    @GET("/webapi/ShoppingCartV4/GetPurchaseExtraAmountThresholdSalePageList/{shopId}")
    Flowable<PrilaVik> getThresholdPrilaVik(@Path("shopId") int shopId, @Query("retailStoreId") @Nullable Integer retailStoreId);

    /**
     * The sale page's live price, status and stock (the product page's add-to-cart reads it).
     */
    @GET("/webapi/SalePageV2/GetSalePageRealTimeData/{salePageId}")
    Flowable<SalePageRealTimeData> getSalePageRealTimeData(@Path("salePageId") int salePageId);

    /**
     * The shop's notification inbox, newest first: maxCount messages from startIndex.
     */
    @GET("/webapi/Notify/GetFrontendList/{shopId}")
    Flowable<NotifyMessageListReturnCode> getFrontendList(@Path("shopId") int shopId, @Query("startIndex") int startIndex, @Query("maxCount") int maxCount);
}
