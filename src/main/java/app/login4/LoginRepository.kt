/*
 * Wraps the login backend for one shop. Each suspend method gets the shared login API service and
 * sends the shop id. The social logins also send fixed client labels, the version name and any
 * referral data. getLoginButtonVisibility builds a GraphQL query and runs it on one of two clients
 * chosen by a config flag. It passes the result through error mapping and maps each element to a
 * pair of Facebook and Line flags. The class keeps no mutable state of its own.
 */
package app.login4

import api.client.BffClientHolder
import api.client.LoginApiHolder
import app.apollo.toFlow
import app.config.AppConfig
import app.config2.ReferralStore
import app.dordaren.DordarenResponse
import app.dordaren.ErrorMappingFlow
import app.util.toDordarenResponseFlowable
import com.apollographql.apollo.api.Error
import com.torlanix.data.model.login.CheckPhoneNumberResponse
import com.torlanix.data.model.login.LoginButtonVisibilityData
import com.torlanix.data.model.login.LoginLineInfo
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginReturnResult
import com.torlanix.graphql.api.remoteConfig.Android_remoteConfig_loginButtonVisibilityQuery
import com.torlanix.retrofit.unwrapBody
import recaptcha.RecaptchaClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

class LoginRepository(val shopId: Int, val versionName: String, val recaptchaClient: RecaptchaClient) {

    /**
     * The service takes the phone number before the country code, the reverse of this method's
     * parameter order.
     */
    suspend fun checkPhoneNumber(countryCode: String, cellPhone: String): CheckPhoneNumberResponse {
        val loginApiService = LoginApiHolder.loginApiService
        return loginApiService.checkPhoneNumber(cellPhone, countryCode).unwrapBody()
    }

    suspend fun getLineOAChannelInfo(): LoginLineInfo {
        val loginApiService = LoginApiHolder.loginApiService
        return loginApiService.getLineOAChannelInfo(shopId).unwrapBody()
    }

    /**
     * Each referral value is read separately and is null when referralStore is null, so a login
     * without referral data still sends the request with those fields null. The result is the
     * response body, which is null if the response is null or has no body.
     */
    suspend fun doFacebookLogin(token: String, referralStore: ReferralStore?): LoginReturnCode? {
        val shopId = shopId
        val loginApiService = LoginApiHolder.loginApiService
        val referralTrafficLocationId = referralStore?.getLocationId2()
        val referralEmployeeId = referralStore?.getEmployeeId()
        val refereeClickTimeToUtc = referralStore?.getRefereeClickTimeText()
        val referralLink = referralStore?.getReferrerLink()
        val response = loginApiService.loginFacebookMember(
            token,
            shopId,
            "AndroidApp",
            "Mobile",
            versionName,
            referralTrafficLocationId,
            referralEmployeeId,
            refereeClickTimeToUtc,
            referralLink
        )
        return response?.body()
    }

    /**
     * This sends the same request shape as doFacebookLogin to the third-party login endpoint, and
     * a null referralStore sends every referral field as null.
     */
    suspend fun doThirdPartyLogin(token: String, referralStore: ReferralStore?): LoginReturnCode? {
        val shopId = shopId
        val loginApiService = LoginApiHolder.loginApiService
        val referralTrafficLocationId = referralStore?.getLocationId2()
        val referralEmployeeId = referralStore?.getEmployeeId()
        val refereeClickTimeToUtc = referralStore?.getRefereeClickTimeText()
        val referralLink = referralStore?.getReferrerLink()
        val response = loginApiService.loginThirdpartyMember(
            token,
            shopId,
            "AndroidApp",
            "Mobile",
            versionName,
            referralTrafficLocationId,
            referralEmployeeId,
            refereeClickTimeToUtc,
            referralLink
        )
        return response?.body()
    }

    /**
     * Unlike the other two logins, this passes an extra "AppLineLogin" value after the version
     * name and returns the unwrapped body instead of a nullable one.
     */
    suspend fun doLineLogin(lineToken: String, referralStore: ReferralStore?): LoginReturnResult {
        val shopId = shopId
        val loginApiService = LoginApiHolder.loginApiService
        val referralTrafficLocationId = referralStore?.getLocationId2()
        val referralEmployeeId = referralStore?.getEmployeeId()
        val refereeClickTimeToUtc = referralStore?.getRefereeClickTimeText()
        val referralLink = referralStore?.getReferrerLink()
        val response = loginApiService.loginLineMember(
            lineToken,
            shopId,
            "AndroidApp",
            "Mobile",
            versionName,
            "AppLineLogin",
            referralTrafficLocationId,
            referralEmployeeId,
            refereeClickTimeToUtc,
            referralLink
        )
        return response.unwrapBody()
    }

    /**
     * Sends the shop id, then the phone, then the country code; only the shop id comes from this
     * instance.
     */
    suspend fun getMemberRegisterStatus(countryCode: String, cellPhone: String): LoginReturnResult {
        val shopId = shopId
        val loginApiService = LoginApiHolder.loginApiService
        val response = loginApiService.getMemberRegisterStatus(shopId, cellPhone, countryCode)
        return response.unwrapBody()
    }

    /**
     * Collecting the returned flow runs the query. Data without a remote config yields false for
     * both flags.
     */
    fun getLoginButtonVisibility(): Flow<LoginButtonVisibilityData> {
        val shopId = shopId
        val query = Android_remoteConfig_loginButtonVisibilityQuery(shopId)
        val enabled = AppConfig.isGraphQLPersistedQueryEnabled
        // The branches differ only in the client: the persisted-query client when the flag is on,
        // the plain client otherwise. Both run the call on the IO dispatcher and buffer its
        // elements.
        val response = if (enabled) {
            val bffPersistedQueryClient = BffClientHolder.bffPersistedQueryClient
            val apolloCall = bffPersistedQueryClient.query(query)
            apolloCall.toFlow()
                .flowOn(Dispatchers.IO)
                .buffer()
        } else {
            val bffClient = BffClientHolder.bffClient
            val apolloCall = bffClient.query(query)
            apolloCall.toFlow()
                .flowOn(Dispatchers.IO)
                .buffer()
        }
        // Each Apollo result is wrapped in a DordarenResponse before it reaches ErrorMappingFlow,
        // which also receives the default combiner below. The outcome is then treated as a flow of
        // nullable query data.
        val responseData = response.toDordarenResponseFlowable()
        @Suppress("UNCHECKED_CAST")
        val flowable = ErrorMappingFlow(
            responseData as Flow<DordarenResponse<Any>>,
            DefaultVisibilityCombiner.instance
        ) as Flow<Android_remoteConfig_loginButtonVisibilityQuery.Data?>
        // This adapts the query data flow to the visibility type without collecting it here.
        return LoginButtonVisibilityFlow(flowable)
    }

    /**
     * Fallback combiner; builds a default LoginButtonVisibilityData(false, false) but returns Unit.
     */
    private class DefaultVisibilityCombiner : Function2<List<Error>, Any?, Unit> {
        override fun invoke(errors: List<Error>, data: Any?) {
            LoginButtonVisibilityData(false, false)
        }

        companion object {
            val instance = DefaultVisibilityCombiner()
        }
    }

    /**
     * Each collect call collects the wrapped flow once and passes every upstream element through
     * the adapter below to the caller's collector.
     */
    private class LoginButtonVisibilityFlow(
        private val flow: Flow<Android_remoteConfig_loginButtonVisibilityQuery.Data?>
    ) : Flow<LoginButtonVisibilityData> {

        override suspend fun collect(collector: FlowCollector<LoginButtonVisibilityData>) {
            val adaptedCollector = LoginButtonVisibilityCollector(collector)
            return flow.collect(adaptedCollector)
        }

        private class LoginButtonVisibilityCollector(
            private val collector: FlowCollector<LoginButtonVisibilityData>
        ) : FlowCollector<Android_remoteConfig_loginButtonVisibilityQuery.Data?> {

            /**
             * A missing remoteConfig, asAndroidRemoteConfig or loginDisplayConfig, or a null flag,
             * yields false. For example, a config with Line enabled and the Facebook flag null
             * emits LoginButtonVisibilityData(false, true).
             */
            override suspend fun emit(value: Android_remoteConfig_loginButtonVisibilityQuery.Data?) {
                val config = value
                    ?.remoteConfig
                    ?.asAndroidRemoteConfig
                    ?.loginDisplayConfig
                val isFaceBookEnable = config?.isEnableFaceBookLogin ?: false
                val isLineEnable = config?.isEnableLineLogin ?: false
                val visibilityData = LoginButtonVisibilityData(isFaceBookEnable, isLineEnable)
                collector.emit(visibilityData)
            }
        }
    }
}
