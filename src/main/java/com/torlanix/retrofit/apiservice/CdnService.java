package com.torlanix.retrofit.apiservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings;
import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;
import com.torlanix.data.model.layout.LayoutTemplateCodeAndData;
import com.torlanix.data.model.layout.RecommendTelreMexReturnCode;
import com.torlanix.data.model.promotion.v2.PromoteTelreMex;
import com.torlanix.data.model.promotion.v2.PromotionV2Detail;
import com.torlanix.data.model.salepagev2info.SalePageV2Info;
import com.torlanix.data.model.shopapp.home.DiscountEventListReturnCode;
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingReturnCode;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Flowable;
import com.torlanix.data.model.salepage.SalePageRegularResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service of the shop's CDN-cached JSON (cdnServer host) for the Rx callers: home layout,
 * info modules, discounts, promotions, sale pages and display settings. The answers are shared by
 * every member, so nothing here depends on the session.
 */
public interface CdnService {

    /**
     * 首頁折扣活動(優惠券與促銷)
     */
    @GET("/webapi/ShopHome/GetDiscountEventList/{shopId}")
    Flowable<DiscountEventListReturnCode> getDiscountEventList(
            @Path("shopId") int shopId,
            @Query("pageSize") int pageSize,
            @Query("orderBy") @NonNull String orderBy,
            @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount,
            @Query("type") @NonNull String type,
            @Query("source") @NonNull String source
    );

    /**
     * 官方資訊模組; the infos[i].* keys of the query map name the modules to load
     */
    @GET("/webapi/InfoModule/GetInfoModuleOfficial/{shopId}")
    Flowable<ArrayList<InfoModuleItemOfficial>> getInfoModuleOfficial(@Path("shopId") int shopId, @QueryMap @NonNull Map<String, String> infos);

    /**
     * 促銷活動商品
     */
    @GET("/webapi/PromotionV2/GetTelreMex/{shopId}/{promotionId}")
    Flowable<PromoteTelreMex> getPromoteTelreMex(
            @Path("shopId") int shopId,
            @Path("promotionId") int promotionId,
            @Query("categoryId") int categoryId,
            @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount
    );

    /**
     * 促銷活動明細
     */
    @GET("/webapi/PromotionV2/GetDetail/{promotionId}")
    Flowable<PromotionV2Detail> getPromotionDetailV2(@Path("promotionId") int promotionId);

    /**
     * 推薦商品; the query map carries cidList[i], maxCount, orderBy and startIndex
     */
    @GET("/webapi/Recommend/GetTelreMex/{shopId}")
    Flowable<RecommendTelreMexReturnCode> getRecommendTelreMex(@Path("shopId") int shopId, @QueryMap @NonNull Map<String, String> params);

    /**
     * 商品頁資訊
     */
    @GET("/webapi/SalePageV2/GetSalePageV2Info/{shopId}/{salePageId}/{supportVersion}")
    Flowable<SalePageV2Info> getSalePageV2Info(
            @Path("shopId") int shopId,
            @Path("salePageId") @Nullable String salePageId,
            @Path("supportVersion") int supportVersion,
            @Query("source") @NonNull String source,
            @Query("hasShow2LevelAllImageList") boolean isShow
    );

    /**
     * 首頁所有版位
     */
    @GET("/webapi/Layout/GetShopAllHomeLayoutTemplate/{shopId}")
    Flowable<ArrayList<LayoutTemplateCodeAndData>> getShopAllHomeLayoutTemplate(@Path("shopId") int shopId);

    /**
     * 付款與配送方式顯示設定
     */
    @GET("/webapi/Shop/GetShopPayShippingTypeDisplaySettingList/{shopId}")
    Flowable<ShopPayShippingReturnCode> getShopPayShippingTypeDisplaySettingList(@Path("shopId") int shopId, @Query("appVer") @NonNull String appVer);

    /**
     * VIP 會員顯示設定
     */
    @GET("/webapi/VIPMember/GetVIPMemberDisplaySettings/{shopId}")
    Flowable<VIPMemberDisplaySettings> getVIPMemberDisplaySettings(@Path("shopId") int shopId);

    /**
     * The regular-order (periodic delivery) settings of a sale page.
     */
    @GET("/webapi/RegularOrder/GetRegularSalePageSetting")
    Flowable<SalePageRegularResponse> getRegularSalePageSetting(@Query("shopId") int shopId, @Query("salePageId") String salePageId);
}
