package com.torlanix.retrofit.apiservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.cytero.CampaignMemberBarcode;
import com.torlanix.data.model.cytero.CyteRoFirstDownloadByAutoRequest;
import com.torlanix.data.model.cytero.CyteRoFirstDownloadByAutoResponse;
import com.torlanix.data.model.cytero.CyteRoFirstDownloadByCyteRoId;
import com.torlanix.data.model.cytero.CyteRoIncludeDetail;
import com.torlanix.data.model.cytero.CyteRoListResponse;
import com.torlanix.data.model.cytero.CyteRoMemberList;
import com.torlanix.data.model.cytero.CyteRoPointListResponse;
import com.torlanix.data.model.cytero.CyteRoProductCategoryReturnCode;
import com.torlanix.data.model.cytero.CyteRoProductListReturnCode;
import com.torlanix.data.model.cytero.CyteRoStatusList;
import com.torlanix.data.model.cytero.CyteRoStatusListBody;
import com.torlanix.data.model.cytero.CyteRoUsingList;
import com.torlanix.data.model.cytero.CyteRoVerify;
import com.torlanix.data.model.cytero.ExchangePointCouponReturnCode;
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for e-coupon endpoints; query and field names are case-sensitive as the server
 * expects, so ShopId and shopId must not be made uniform.
 */
public interface CyteRoService {

    /**
     * 會員領取全部優惠券
     *
     * @param shopId         Int 商店ID
     * @param guid           String 會員ID
     * @param source         String 會員裝置
     * @param supportVersion Int 使用版本
     * @param cyteRoType    String 優惠券Type
     * @return ReturnCode 會員領取全部優惠券回傳
     */
    @FormUrlEncoded
    @POST("/WebApi/CyteRoLite/SetCyteRoClaimAll/")
    Flowable<ReturnCode> claimAllCoupon(
            @Field("shopId") int shopId,
            @Field("guid") @NonNull String guid,
            @Field("source") @NonNull String source,
            @Field("supportVersion") int supportVersion,
            @Field("cyteRoType") @NonNull String cyteRoType
    );

    /**
     * 使用點數兌換優惠券
     *
     * @param shopId           Int 商店ID
     * @param cyteRoId        Long 優惠券ID
     * @param appVer           String appver
     * @param locationId       Int 門市ID
     * @param outerLocationCode String 門市外部門市代碼
     * @param locationName     String 門市名稱
     * @param exchangeChannel  String 兌換通路
     * @return ExchangePointCouponReturnCode 使用點數兌換優惠券回傳
     */
    @POST("/WebApi/CyteRo/RedeemPointExchangeCyteRo?source=AndroidApp&device=Mobile")
    Flowable<ExchangePointCouponReturnCode> exchangePointCoupon(
            @Query("ShopId") int shopId,
            @Query("CyteRoId") long cyteRoId,
            @Query("appVer") String appVer,
            @Query("exchangeLocationId") @Nullable Integer locationId,
            @Query("outerLocationCode") @Nullable String outerLocationCode,
            @Query("locationName") @Nullable String locationName,
            @Query("exchangeChannel") @Nullable String exchangeChannel
    );

    /**
     * 活動使用條碼
     *
     * @param campaignType    String 活動類型
     * @param shopId          Int 商店ID
     * @param campaignId      Long 會員使用活動ID
     * @param slaveId         Long 會員使用活動slaveID
     * @param SupportVersion  Int 使用版本
     * @param isForVerifyData Boolean 是否為驗證資料
     * @return CampaignMemberBarcode 活動使用條碼
     */
    @POST("/webapi/CyteRo/GetCampaignMemberBarcode?source=AndroidApp")
    Flowable<CampaignMemberBarcode> getCampaignUsingBarcode(
            @Query("campaignType") String campaignType,
            @Query("shopId") int shopId,
            @Query("campaignId") long campaignId,
            @Query("campaignSlaveId") long slaveId,
            @Query("SupportVersion") int SupportVersion,
            @Query("IsForVerifyData") boolean isForVerifyData
    );

    /**
     * 取得優惠卷明細
     *
     * @param id            Long 會員優惠券ID
     * @param cyteRoSlaveId Long 會員使用優惠券slaveID
     * @param SupportVersion Int 使用版本
     * @return CyteRoIncludeDetail 會員優惠卷資訊
     */
    @GET("/WebApi/CyteRo/GetCyteRoDetail?source=AndroidApp")
    Flowable<CyteRoIncludeDetail> getCyteRoDetail(
            @Query("id") long id,
            @Query("cyteRoSlaveId") long cyteRoSlaveId,
            @Query("SupportVersion") int SupportVersion
    );


    /**
     * 優惠券列表
     *
     * @param shopId         Int 商店ID
     * @param cyteRoType    String 決定傳回的資料方式
     * @param SupportVersion Int 版本
     * @return CyteRoListResponse 優惠券列表
     */
    @POST("/Webapi/CyteRo/GetList?source=AndroidApp")
    Flowable<CyteRoListResponse> getCyteRoList(
            @Query("ShopId") int shopId,
            @Query("CyteRoType") String cyteRoType,
            @Query("SupportVersion") int SupportVersion
    );

    /**
     * 會員點數兌換列表
     *
     * @param shopId Int 商店ID
     * @return CyteRoPointListResponse 會員點數兌換列表
     */
    @POST("/webapi/cytero/GetPointExchangeCyteRoList")
    Flowable<CyteRoPointListResponse> getCyteRoPointList(
            @Query("ShopId") int shopId
    );

    /**
     * 取得優惠券之專櫃列表
     *
     * @param shopId     Int 商店ID
     * @param cyteRoId  Long
     * @param locationId Int 門市ID
     * @return CyteRoProductCategoryReturnCode
     */
    @GET("/WebApi/CyteRo/GetCategoryList/{shopId}/{cyteRoId}")
    Flowable<CyteRoProductCategoryReturnCode> getCyteRoProductCategoryList(
            @Path("shopId") int shopId,
            @Path("cyteRoId") long cyteRoId,
            @Query("locationId") int locationId
    );

    /**
     * 取得優惠券之商品列表
     *
     * @param shopId     Int 商店ID
     * @param cyteRoId  Long
     * @param categoryId Int
     * @param startIndex Int
     * @param maxCount   Int
     * @param locationId Int 門市ID
     * @return CyteRoProductListReturnCode
     */
    @GET("/WebApi/CyteRo/GetTelreMex/{shopId}/{cyteRoId}")
    Flowable<CyteRoProductListReturnCode> getCyteRoProductList(
            @Path("shopId") int shopId,
            @Path("cyteRoId") long cyteRoId,
            @Query("categoryId") int categoryId,
            @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount,
            @Query("locationId") int locationId
    );

    /**
     * Get Cytero List
     *
     * @param shopId         Integer 商店id
     * @param SupportVersion Integer 使用版本
     * @return Flowable<CyteRoUsingList>
     */
    @POST("webapi/CyteRo/GetCyteRoMemberHistoryList?source=AndroidApp")
    Flowable<CyteRoUsingList> getCyteroUsingList(
            @Query("shopId") int shopId,
            @Query("SupportVersion") int SupportVersion
    );

    /**
     * 會員優惠券列表
     *
     * @param shopId         Int 商店ID
     * @param cyteRoType    String
     * @param SupportVersion Int 版本
     * @return CyteRoMemberList 會員可用優惠券列表
     */
    @GET("/WebApi/CyteRo/GetMemberCyteRoList?source=AndroidApp")
    Flowable<CyteRoMemberList> getMemberCyteRoList(
            @Query("ShopId") int shopId,
            @Query("CyteRoType") String cyteRoType,
            @Query("SupportVersion") int SupportVersion
    );

    /**
     * 不需要版本
     *
     * @param shopId Int 商店ID
     * @return String
     */
    @POST("/WebApi/CyteRo/GetMemberCyteRoListByUsingDateTime")
    Flowable<String> getMemberCyteRoListByUsingDateTime(
            @Query("ShopId") int shopId
    );

    /**
     * The whole request goes in the body object; there is no source tag in the path here.
     */
    @POST("/Webapi/CyteRo/GetMemberCyteRoStatusList/")
    Flowable<CyteRoStatusList> getMemberCyteRoStatusList(
            @Body CyteRoStatusListBody cyteRoStatusListBody
    );

    /**
     * 取消點數兌換人的優惠券
     *
     * @param shopId         商店id
     * @param cyteRoSlaveId 優惠券slave id
     * @param appVer         App版本
     * @return 是否成功
     */
    @POST("/WebApi/CyteRo/RefundCyteRoExchangePoint?source=AndroidApp&device=Mobile")
    Flowable<ReturnCode> refundCyteRoExchangePoint(
            @Query("ShopId") int shopId,
            @Query("cyteRoSlaveId") long cyteRoSlaveId,
            @Query("appVer") String appVer
    );

    /**
     * Path without a leading slash and with different casing; it is resolved relative to the base
     * URL.
     */
    @POST("WebAPI/CyteRo/Verify?source=AndroidApp&device=Mobile")
    Flowable<CyteRoVerify> setCyteRoVerify(
            @Query("ShopId") int shopId,
            @Query("CyteRoId") long cyteRoId,
            @Query("cyteRoSlaveId") long cyteRoSlaveId,
            @Query("appVer") String appVer
    );

    /**
     * 會員抽中抽中優惠券後執行電子券獲取流程
     * 使用 CyteRoType
     *
     * @param shopId         Int 商店ID
     * @param code           String 驗證碼
     * @param guid           String 會員ID
     * @param cyteRoType    String 決定傳回的資料方式
     * @param SupportVersion Int 使用版本
     * @return MemberCouponSetupReturnData 會員抽中抽中優惠券後執行電子券
     */
    @POST("/WebApi/CyteRo/SetMemberCyteRoByCode?source=AndroidApp")
    Flowable<MemberCouponSetupReturnData> setMemberCyteRoByCodeWithType(
            @Query("ShopId") int shopId,
            @Query("Code") String code,
            @Query("GUID") String guid,
            @Query("CyteRoType") String cyteRoType,
            @Query("SupportVersion") int SupportVersion
    );

    /**
     * 會員抽中抽中優惠券後執行電子券獲取流程
     *
     * @param CyteRoId      Long 電子券ID
     * @param GUID           String 會員ID
     * @param SupportVersion Int 使用版本
     * @param CyteRoType    String 電子券Type
     * @return MemberCouponSetupReturnData 會員抽中抽中優惠券後執行電子券
     */
    @POST("/WebApi/CyteRo/SetMemberCyteRoByCyteRoId?source=AndroidApp")
    Flowable<MemberCouponSetupReturnData> setMemberCyteRoByCyteRoId(
            @Query("CyteRoId") long CyteRoId,
            @Query("GUID") String GUID,
            @Query("SupportVersion") int SupportVersion,
            @Query("CyteRoType") String CyteRoType
    );

    /**
     * 商家自動增發
     *
     * @param request CyteRoFirstDownloadByAutoRequest
     * @return CyteRoFirstDownloadByAutoResponse
     */
    @POST("/webapi/CyteRo/SetMemberFirstDownloadCyteRoByAuto")
    Flowable<CyteRoFirstDownloadByAutoResponse> setMemberFirstDownloadCyteRoByAuto(
            @Body CyteRoFirstDownloadByAutoRequest request
    );

    /**
     * 會員根據優惠券ID領取優惠券
     *
     * @param CyteRoId Long 優惠券id
     * @param GUID      String 會員ID
     * @return CyteRoFirstDownloadByCyteRoId
     */
    @POST("/WebApi/CyteRo/SetMemberFirstDownloadCyteRoByCyteRoId/")
    Flowable<CyteRoFirstDownloadByCyteRoId> setMemberFirstDownloadCyteRoByCyteRoId(
            @Query("cyteRoId") long CyteRoId,
            @Query("GUID") String GUID
    );
}
