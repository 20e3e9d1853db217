/*
 * Deprecated static facade over the app's Retrofit services and Apollo GraphQL clients. Each
 * static method reads a static service or client field through the INSTANCE singleton and starts a
 * request. For Retrofit calls it applies RxSchedulerTransformer before returning the Flowable. The
 * fields are public and must be assigned from outside before any call. The GraphQL helpers cope
 * with a null client, but the Retrofit wrappers dereference their service directly.
 */
package com.torlanix.retrofit;

import com.torlanix.data.model.apirequest.RecommendTelreMexValue;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.cytero.CyteRoIncludeDetail;
import com.torlanix.data.model.layout.RecommendTelreMexReturnCode;
import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.data.model.login.LoginThirdPartyReturnCode;
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.notify.NotifyProfileInputData;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.retrofit.apiservice.Api2Service;
import com.torlanix.retrofit.apiservice.CdnService;
import com.torlanix.retrofit.apiservice.CmsService;
import com.torlanix.retrofit.apiservice.CyteRoService;
import com.torlanix.retrofit.apiservice.LoginApiService;
import com.torlanix.retrofit.apiservice.ShopApiService;
import com.torlanix.retrofit.apiservice.TrackService;
import com.torlanix.retrofit.apiservice.WebApiService;

import app.apollo2.ApolloObservables;
import app.util2.RxSchedulerTransformer;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import app.rx.FlowableWrapper;

import com.apollographql.apollo.ApolloClient;


import environment.AppEnvironment;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;

@Deprecated
public class TorlaNixApiClient {

    /**
     * Eager singleton created when the class loads. Because the service fields are static, reading
     * them through INSTANCE gives the same values as reading them through the class, and replacing
     * one affects every later call.
     */
    public static final TorlaNixApiClient INSTANCE = new TorlaNixApiClient();

    /**
     * The same instance under the name the Java callers use.
     */
    public static final TorlaNixApiClient instance = INSTANCE;

    public static Api2Service api2Service;

    /**
     * The web API service read through the shared instance; set together with webApiService.
     */
    public WebApiService service;
    public static TrackService trackService;
    public static LoginApiService loginApiService;
    public static CyteRoService cyteRoService;
    public static CmsService cmsService;
    public static CdnService cdnService;
    public static WebApiService webApiService;
    public static ShopApiService shopApiService;

    /**
     * The four Apollo clients form two pairs: defaultApiCaller with preferredApiCaller for query,
     * and backupApiCaller with preferredBackupApiCaller for queryCdn. In each pair the preferred
     * client is used only when the environment flag is on and that client is non-null.
     */
    public static ApolloClient defaultApiCaller;
    public static ApolloClient backupApiCaller;
    public static ApolloClient preferredApiCaller;
    public static ApolloClient preferredBackupApiCaller;

    /**
     * Returns the static field as it is at call time, which is null until something assigns it.
     */
    public static WebApiService getWebApiService() {
        return webApiService;
    }

    /**
     * Passes every argument unchanged to the login service and only adds the scheduler
     * transformer.
     */
    public static Flowable<LoginReturnCode> resetMemberPassword(String countryCode, int countryProfileId, String cellPhone, int shopId, String source, String device, String recaptchaToken) {
        return INSTANCE.loginApiService.createTorlaNixMemberResetPasswordRequest(countryCode, countryProfileId, cellPhone, shopId, source, device, recaptchaToken)
                .compose(new RxSchedulerTransformer<>());
    }

    /**
     * maxCount and startIndex are boxed Integers, so callers may pass null; the value goes to the
     * service unchanged.
     */
    public static Flowable<PromotionDetail> getPromotionDetailList(int shopId, Integer maxCount, Integer startIndex) {
        return INSTANCE.webApiService.getPromotionDetailList(shopId, maxCount, startIndex).compose(new RxSchedulerTransformer<>());
    }

    /**
     * Flattens the request object into a query map for the CDN service: each id in cidList becomes
     * an indexed key, followed by maxCount, the lowercased orderby and startIndex. For example,
     * cidList [12, 34], maxCount 20, orderby "Price" and startIndex 0 give cidList[0]=12,
     * cidList[1]=34, maxCount=20, orderBy=price, startIndex=0. cidList and orderby must be
     * non-null, because size() and toLowerCase() are called on them. An empty cidList adds no
     * indexed keys.
     */
    public static Flowable<RecommendTelreMexReturnCode> getRecommendTelreMex(RecommendTelreMexValue val) {
        // LinkedHashMap keeps insertion order, so the indexed keys come before the paging keys and
        // stay in index order.
        Map<String, String> params = new LinkedHashMap<>();
        for (int idx = 0; idx < val.cidList.size(); ++idx) {
            params.put("cidList[" + idx + "]", val.cidList.get(idx).toString());
        }
        params.put("maxCount", String.valueOf(val.maxCount));
        params.put("orderBy", String.valueOf(val.orderby.toLowerCase()));
        params.put("startIndex", String.valueOf(val.startIndex));
        // This call goes through FlowableWrapper.wrap instead of RxSchedulerTransformer, and
        // shopId is passed next to the map rather than inside it.
        return FlowableWrapper.wrap(INSTANCE.cdnService.getRecommendTelreMex(val.shopId, params));
    }

    public static Flowable<ReturnCode> createThirdpartyMemberRegisterRequest(@retrofit2.http.Query("authSessionToken") String token,
                                                                             @retrofit2.http.Query("countryCode") String countryCode,
                                                                             @retrofit2.http.Query("countryProfileId") int countryProfileId,
                                                                             @retrofit2.http.Query("cellPhone") String phone,
                                                                             @retrofit2.http.Query("shopId") int shopId) {
        return INSTANCE.loginApiService.createThirdpartyMemberRegisterRequest(token, countryCode, countryProfileId, phone, shopId)
                .compose(new RxSchedulerTransformer<>());
    }

    /**
     * Passes the cart item and member guid unchanged; the response comes back as a raw String, not
     * a parsed model.
     */
    public static Flowable<String> removeShoppingCartItem(int shopId, int salePageId, int skuid, int count, String guid, int supportVersion) {
        return INSTANCE.webApiService
                .getShoppingCartRemoveItem(shopId, salePageId, skuid, count, guid, supportVersion)
                .compose(new RxSchedulerTransformer<>());
    }

    /**
     * The web service takes both ids as strings, so they are converted with String.valueOf; for
     * example, 1024 becomes "1024".
     */
    public static Flowable<String> insertTraceSalePageItem(int salepageId, int shopId) {
        return INSTANCE.webApiService.getTraceSalePageInsertItem(String.valueOf(salepageId), String.valueOf(shopId))
                .compose(new RxSchedulerTransformer<>());
    }

    public static Flowable<VIPMemberDisplaySettings> getVIPMemberDisplaySettings(int shopId) {
        return INSTANCE.cdnService.getVIPMemberDisplaySettings(shopId)
                .compose(new RxSchedulerTransformer<>());
    }

    public static Flowable<VipMemberDataRoot> getVipInfo(int shopId, boolean includeDetail) {
        return INSTANCE.webApiService.getVipInfo(shopId, includeDetail).compose(new RxSchedulerTransformer<>());
    }

    /**
     * Goes to CyteRoService.getCyteRoDetail, whose GET request puts the three values into the id,
     * cyteRoSlaveId and SupportVersion query parameters.
     */
    public static Flowable<CyteRoIncludeDetail> getCyteRoDetail(@retrofit2.http.Query("id") long cyteRoId,
                                                                  long cyteRoSlaveId,
                                                                  int supportVersion) {
        return INSTANCE.cyteRoService.getCyteRoDetail(cyteRoId, cyteRoSlaveId, supportVersion)
                .compose(new RxSchedulerTransformer<>());
    }

    public static Flowable<LoginThirdPartyReturnCode> getThirdpartyMemberRegisterStatus(@retrofit2.http.Query("loginId") String loginId,
                                                                                        @retrofit2.http.Query("password") String password,
                                                                                        @retrofit2.http.Query("shopId") int shopId) {
        return INSTANCE.loginApiService.getThirdpartyMemberRegisterStatus(loginId, password, shopId)
                .compose(new RxSchedulerTransformer<>());
    }

    /**
     * employeeId is a boxed Integer, so a caller without an employee can pass null; insertReferee
     * takes the same value as a String.
     */
    public static Flowable<RefereeInsert> insertAppReferee(String code,
                                                           int shopId,
                                                           int locationId,
                                                           Integer employeeId,
                                                           boolean interoperate) {
        return INSTANCE.webApiService.insertAppReferee(code, shopId, locationId, employeeId, interoperate)
                .compose(new RxSchedulerTransformer<>());
    }

    // Uses the preferred caller when it is enabled and set, otherwise the default caller.
    public static <T> Flowable<Response<T>> callDefaultApi(
            Query<? extends Operation.Data, T, ? extends Operation.Variables> r) {
        // The flag and the client field are checked on every call, so turning the flag on or
        // assigning the preferred client takes effect from the next query.
        if (AppEnvironment.INSTANCE.isPreferredApiEnabled() && INSTANCE.preferredApiCaller != null) {
            // The query is subscribed on the io scheduler and its results are delivered on the
            // Android main thread. BUFFER keeps every emitted response when the subscriber
            // requests them slowly.
            return ApolloObservables
                    .toObservable(INSTANCE.preferredApiCaller.query(r))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .toFlowable(BackpressureStrategy.BUFFER);
        } else {
            // With no default client assigned, the returned Flowable completes at once without
            // emitting, so subscribers see neither a response nor an error.
            return INSTANCE.defaultApiCaller == null
                    ? Flowable.empty()
                    : ApolloObservables
                    .toObservable(INSTANCE.defaultApiCaller.query(r))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .toFlowable(BackpressureStrategy.BUFFER);
        }
    }

    // Uses the preferred backup caller when it is enabled and set, otherwise the backup caller.
    public static <T> Flowable<Response<T>> callPreferredApi(
            Query<? extends Operation.Data, T, ? extends Operation.Variables> r) {
        // Chooses and schedules the client the same way as callDefaultApi, but over the backup
        // pair. A null backupApiCaller likewise yields an empty Flowable.
        if (AppEnvironment.INSTANCE.isPreferredApiEnabled() && INSTANCE.preferredBackupApiCaller != null) {
            return ApolloObservables
                    .toObservable(INSTANCE.preferredBackupApiCaller.query(r))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .toFlowable(BackpressureStrategy.BUFFER);
        } else {
            return INSTANCE.backupApiCaller == null
                    ? Flowable.empty()
                    : ApolloObservables
                    .toObservable(INSTANCE.backupApiCaller.query(r))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .toFlowable(BackpressureStrategy.BUFFER);
        }
    }

    /**
     * Runs a GraphQL query on the dordaren endpoint, through the preferred caller when the
     * environment enables it.
     */
    public static <T> Flowable<Response<T>> query(
            Query<? extends Operation.Data, T, ? extends Operation.Variables> r) {
        // Delegates directly, so query and callDefaultApi always pick the same client.
        return callDefaultApi(r);
    }

    /**
     * Runs a GraphQL query on the dordaren-cdn endpoint, for answers shared by every member.
     */
    public static <T> Flowable<Response<T>> queryCdn(
            Query<? extends Operation.Data, T, ? extends Operation.Variables> r) {
        // Delegates to callPreferredApi, so CDN queries use the backup pair of clients, not the
        // default pair.
        return callPreferredApi(r);
    }

    /**
     * Passes the sale page, SKU and group identifiers unchanged, and returns the result parsed as
     * a ShoppingCartV4.
     */
    public static Flowable<ShoppingCartV4> getSalePageAmountInfo(int shopId, int salePageId, int saleProductSkuId, int salePageGroupSeq, String optionalTypeDef, int optionalTypeId) {
        return INSTANCE.webApiService.getSalePageAmountInfo(shopId, salePageId, saleProductSkuId, salePageGroupSeq, optionalTypeDef, optionalTypeId)
                .compose(new RxSchedulerTransformer<>());
    }

    /**
     * Unlike insertAppReferee, this takes a request token instead of a code, and takes the
     * employee id as a String.
     */
    public static Flowable<RefereeInsert> insertReferee(String requestToken, int shopId, int locationId, String employeeId, boolean isRequireLogin) {
        return INSTANCE.webApiService.insertReferee(requestToken, shopId, locationId, employeeId, isRequireLogin)
                .compose(new RxSchedulerTransformer<>());
    }

    /**
     * Puts only the push profile list from the fetched profile into a new input object, so
     * notifyProfile and its Data must be non-null. The list reference is assigned directly, so the
     * input object and notifyProfile share the same list.
     */
    public static Flowable<ReturnCode> setAppPushProfile(NotifyProfileReturnCode notifyProfile) {
        NotifyProfileInputData data = new NotifyProfileInputData();
        data.appPushProfileDataEntites = notifyProfile.Data.APPPushProfileList;

        return INSTANCE.webApiService.setAPPPushProfileDataV2(data)
                .compose(new RxSchedulerTransformer<>());
    }
}
