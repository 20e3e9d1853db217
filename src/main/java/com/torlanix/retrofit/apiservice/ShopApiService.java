package com.torlanix.retrofit.apiservice;

import androidx.annotation.NonNull;

import com.torlanix.data.model.shopapp.ShopStaticSettingByGroupNameKeyResponse;
import com.torlanix.data.model.shopinfo.ShopIntroduction;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Shop settings of the web server, read by group name and key.
 */
public interface ShopApiService {

    /**
     * 商店靜態設定, e.g. group AppFirstDownload key IsDisplay
     */
    @GET("/webapi/Shop/GetShopStaticSettingByGroupNameKey/{shopId}")
    Flowable<ShopStaticSettingByGroupNameKeyResponse> getGetShopStaticSettingByGroupNameKey(
            @Path("shopId") int shopId,
            @Query("groupName") @NonNull String groupName,
            @Query("key") @NonNull String key
    );

    /**
     * The shop's introduction, with the store announcement of the notification inbox.
     */
    @GET("/webapi/Shop/GetShopintroductionV2/{shopId}")
    Flowable<ShopIntroduction> getShopIntroduction(@Path("shopId") int shopId);
}
