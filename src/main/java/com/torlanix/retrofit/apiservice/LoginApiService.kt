/*
 * Retrofit turns each annotated method into one HTTP call: @Query and @Path arguments go into the
 * URL, and @Field arguments go into a form body, which Retrofit allows only on @FormUrlEncoded
 * methods. The nullable referral arguments (referralLocationId, referralEmployeeId,
 * refereeClickTime, referralLink) recur across the login, verify and finish methods, and Retrofit
 * drops a @Field whose value is null. So a login without a referral sends none of them. Because
 * the suspend methods return Response, they hand back a non-2xx answer without throwing, though a
 * network failure still throws. A Flowable sends nothing until it is subscribed, then emits the
 * parsed body or an HttpException.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.login.CheckPhoneNumberResponse
import com.torlanix.data.model.login.LoginLineInfo
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginReturnResult
import com.torlanix.data.model.login.LoginThirdPartyReturnCode
import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Member login, registration and password endpoints of the web server. ApiServiceInitializer
 * builds it on the login client, whose cookie interceptor keeps the member session, so a login
 * answered here logs in every later request. The Flowable methods serve the Rx callers; the
 * suspend ones return the raw Response for the caller to unwrap, except keepSessionAlive, which
 * throws HttpException on a failed status.
 */
interface LoginApiService {

    /**
     * Both values travel as query parameters in the URL. The Response carries either the parsed
     * CheckPhoneNumberResponse or the failed status for the caller to check.
     */
    @GET("/webapi/Member/CheckPhoneNumber")
    suspend fun checkPhoneNumber(@Query("cellPhone") cellPhone: String, @Query("countryCode") countryCode: String): Response<CheckPhoneNumberResponse>

    /**
     * Starts a registration from a Facebook token plus the phone number the member entered.
     * countryProfileId is sent as a number, next to countryCode, which is sent as text.
     */
    @FormUrlEncoded
    @POST("/webapi/Member/CreateFacebookMemberRegisterRequest")
    suspend fun createFacebookMemberRegisterRequest(
        @Field("accessToken") accessToken: String,
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("registerType") registerType: String,
    ): Response<LoginReturnCode>

    /**
     * The LINE counterpart answers with LoginReturnResult rather than LoginReturnCode. It takes
     * lineName and source but no countryProfileId, so arguments built for the Facebook call cannot
     * be passed over unchanged.
     */
    @FormUrlEncoded
    @POST("/webapi/Member/CreateLineMemberRegisterRequest")
    suspend fun createLineMemberRegisterRequest(
        @Field("cellPhone") cellPhone: String,
        @Field("countryCode") countryCode: String,
        @Field("lineName") lineName: String,
        @Field("registerType") registerType: String,
        @Field("accessToken") accessToken: String,
        @Field("source") source: String,
    ): Response<LoginReturnResult>

    /**
     * Unlike the other register requests, this one is Rx and emits a single ReturnCode. It is
     * keyed by authSessionToken rather than an accessToken, and it posts nothing until subscribed.
     */
    @FormUrlEncoded
    @POST("/webapi/Member/CreateThirdpartyMemberRegisterRequest")
    fun createThirdpartyMemberRegisterRequest(
        @Field("authSessionToken") authSessionToken: String,
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
    ): Flowable<ReturnCode>

    /**
     * Opens a password reset for the shop's own account. recaptchaToken goes as a plain form
     * field, so the caller needs the token in hand before subscribing.
     */
    @FormUrlEncoded
    @POST("/webapi/Member/CreateMemberResetPasswordRequest")
    fun createTorlaNixMemberResetPasswordRequest(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("recaptchaToken") recaptchaToken: String,
    ): Flowable<LoginReturnCode>

    /**
     * Arguments map to form keys by position in this signature. Swapping two String arguments,
     * such as source and device, still compiles but sends each value under the other key. isAgreed
     * is written as the text true or false.
     */
    @FormUrlEncoded
    @POST("/webapi/Member/FinishMemberRegister")
    suspend fun finishTorlaNixMemberRegister(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
        @Field("password") password: String,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVer: String,
        @Field("isAgreed") isAgreed: Boolean,
        @Field("referralLocationId") referralLocationId: Int?,
        @Field("referralEmployeeId") referralEmployeeId: Int?,
        @Field("refereeClickTime") refereeClickTime: String?,
        @Field("referralLink") referralLink: String?,
    ): Response<LoginReturnCode>

    /**
     * Takes the same form as finishing a registration, minus isAgreed, and with password placed
     * before shopId. Code that builds both calls from one set of values must follow each
     * signature's own order.
     */
    @FormUrlEncoded
    @POST("/webapi/Member/FinishMemberResetPassword")
    suspend fun finishTorlaNixMemberResetPasswordKt(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("password") password: String,
        @Field("shopId") shopId: Int,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVer: String,
        @Field("referralLocationId") referralLocationId: Int?,
        @Field("referralEmployeeId") referralEmployeeId: Int?,
        @Field("refereeClickTime") refereeClickTime: String?,
        @Field("referralLink") referralLink: String?,
    ): Response<LoginReturnCode>

    /**
     * shopId is part of the path, so each shop gets its own URL. The answer is parsed into
     * LoginLineInfo.
     */
    @GET("/webapi/Member/GetLineOAChannelInfo/{shopId}")
    suspend fun getLineOAChannelInfo(@Path("shopId") shopId: Int): Response<LoginLineInfo>

    /**
     * Looks up a phone number's registration at the shop with only shopId, cellPhone and
     * countryCode. The Rx lookup further down also sends countryProfileId, source, device and a
     * recaptcha token.
     */
    @GET("/webapi/Member/GetMemberRegisterStatus")
    suspend fun getMemberRegisterStatus(
        @Query("shopId") shopId: Int,
        @Query("cellPhone") cellPhone: String,
        @Query("countryCode") countryCode: String,
    ): Response<LoginReturnResult>

    /**
     * Checks a third-party account by loginId and password and emits one LoginThirdPartyReturnCode
     * per subscription.
     */
    @GET("/webapi/Member/GetThirdpartyMemberRegisterStatus")
    fun getThirdpartyMemberRegisterStatus(
        @Query("loginId") loginId: String,
        @Query("password") password: String,
        @Query("shopId") shopId: Int,
    ): Flowable<LoginThirdPartyReturnCode>

    /**
     * Suspend call to the same path the Rx service uses for the token lookup. It sends source,
     * device and appVer along with shopId and accessToken.
     */
    @GET("/webapi/Member/GetThirdpartyMemberRegisterStatusWithToken")
    suspend fun getThirdpartyMemberRegisterStatusWithTokenKt(
        @Query("shopId") shopId: Int,
        @Query("accessToken") accessToken: String,
        @Query("source") source: String,
        @Query("device") device: String,
        @Query("appVer") appVer: String,
    ): Response<LoginThirdPartyReturnCode>

    /**
     * Posts to GetMemberRegisterStatusWithToken and passes a recaptchaToken rather than an access
     * token. countryProfileId is an Int here, while cellPhone and countryCode stay text.
     */
    @GET("/webapi/Member/GetMemberRegisterStatusWithToken")
    fun getTorlaNixMemberRegisterStatus(
        @Query("shopId") shopId: Int,
        @Query("countryCode") countryCode: String,
        @Query("countryProfileId") countryProfileId: Int,
        @Query("cellPhone") cellPhone: String,
        @Query("source") source: String,
        @Query("device") device: String,
        @Query("recaptchaToken") recaptchaToken: String,
    ): Flowable<LoginReturnCode>

    /**
     * Refreshes the member session; the body is not read.
     */
    @POST("/webapi/Member/KeepSessionAlive")
    suspend fun keepSessionAlive(): ResponseBody

    /**
     * Identifies the member by the Facebook token alone, with no phone or password. It sends the
     * same shop, source, device, appVer and referral fields as the other logins.
     */
    @FormUrlEncoded
    @POST("/webapi/Member/LoginFacebookMember")
    suspend fun loginFacebookMember(
        @Field("accessToken") accessToken: String,
        @Field("shopId") shopId: Int,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVer: String,
        @Field("referralLocationId") referralLocationId: Int?,
        @Field("referralEmployeeId") referralEmployeeId: Int?,
        @Field("refereeClickTime") refereeClickTime: String?,
        @Field("referralLink") referralLink: String?,
    ): Response<LoginReturnCode>

    /**
     * Adds a loginType field that the other social logins lack. Like the LINE register request, it
     * answers with LoginReturnResult instead of LoginReturnCode.
     */
    @FormUrlEncoded
    @POST("/webapi/Member/LoginLineMember")
    suspend fun loginLineMember(
        @Field("accessToken") accessToken: String,
        @Field("shopId") shopId: Int,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVer: String,
        @Field("loginType") loginType: String,
        @Field("referralLocationId") referralLocationId: Int?,
        @Field("referralEmployeeId") referralEmployeeId: Int?,
        @Field("refereeClickTime") refereeClickTime: String?,
        @Field("referralLink") referralLink: String?,
    ): Response<LoginReturnResult>

    /**
     * Takes exactly the fields of loginFacebookMember, posted to the third-party endpoint. Only
     * the path tells the two apart, so a copied call must keep its own path.
     */
    @FormUrlEncoded
    @POST("/webapi/Member/LoginThirdpartyMember")
    suspend fun loginThirdpartyMember(
        @Field("accessToken") accessToken: String,
        @Field("shopId") shopId: Int,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVer: String,
        @Field("referralLocationId") referralLocationId: Int?,
        @Field("referralEmployeeId") referralEmployeeId: Int?,
        @Field("refereeClickTime") refereeClickTime: String?,
        @Field("referralLink") referralLink: String?,
    ): Response<LoginReturnCode>

    /**
     * Ends the member session; the body is the page the server redirects to.
     */
    @POST("/webapi/Member/Logout")
    suspend fun logout(@Header("Accept") accept: String): Response<String>

    /**
     * Logs in with the phone number and password; API3091 logs the member in.
     */
    @FormUrlEncoded
    @POST("/webapi/Member/LoginMember")
    suspend fun loginMember(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("password") password: String,
        @Field("shopId") shopId: Int,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("referralLocationId") referralLocationId: Int?,
        @Field("referralEmployeeId") referralEmployeeId: Int?,
        @Field("refereeClickTime") refereeClickTime: String?,
        @Field("referralLink") referralLink: String?,
    ): Response<LoginReturnCode>

    /**
     * Whether the shop can call the phone number instead of sending the code; Data is the shop's
     * phone service number.
     */
    @GET("/webapi/Member/GetPhoneDialVerifyStatus")
    fun getPhoneDialVerifyStatus(
        @Query("shopId") shopId: Int,
        @Query("countryCode") countryCode: String,
        @Query("countryProfileId") countryProfileId: Int,
        @Query("cellPhone") cellPhone: String,
        @Query("verifyType") verifyType: String,
    ): Flowable<LoginReturnCode>

    /**
     * Sends the verification code (checksum) again, by SMS or, with byVoice, by a phone call.
     */
    @FormUrlEncoded
    @POST("/webapi/Member/ResendVerifyCode")
    suspend fun resendVerifyCode(
        @Field("shopId") shopId: Int,
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("verifyType") verifyType: String,
        @Field("loginProvider") loginProvider: String,
        @Field("byVoice") byVoice: Boolean,
    ): Response<LoginReturnCode>

    /**
     * Checks the verification code; accessToken is the Facebook, LINE or third-party token of a
     * social registration, empty for the shop's own account.
     */
    @FormUrlEncoded
    @POST("/webapi/Member/VerifyCellPhone")
    suspend fun verifyCellPhone(
        @Field("shopId") shopId: Int,
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("verifyType") verifyType: String,
        @Field("originalVerifyType") originalVerifyType: String,
        @Field("vcode") vcode: String,
        @Field("loginProvider") loginProvider: String,
        @Field("accessToken") accessToken: String,
        @Field("isAgreed") isAgreed: Boolean,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVer: String,
        @Field("referralLocationId") referralLocationId: Int?,
        @Field("referralEmployeeId") referralEmployeeId: Int?,
        @Field("refereeClickTime") refereeClickTime: String?,
        @Field("referralLink") referralLink: String?,
    ): Response<LoginReturnCode>

    /**
     * The shop's layout templates of one kind (code), e.g. the login screen's banner.
     */
    @GET("/webapi/LayoutTemplateData/GetLayoutTemplateDataList")
    fun getLayoutTemplateData(
        @Query("shopId") shopId: Int,
        @Query("code") code: String,
    ): Flowable<ArrayList<LayoutTemplateData>>
}
