/*
 * Collects what the welcome page loads from three sources: GraphQL queries run by the
 * query-function classes, CDN endpoints on CdnServiceHolder, and the web API on WebApiClient.
 * GraphQL fetches run inside tryThrowDordarenError with their own serial code and the WelcomePage
 * page, while REST fetches hand unwrapBody a distinct mapper from the shared errorMapper. Most
 * fetches turn a nullable response into a plain model, filling gaps with false, empty values or
 * StaticResource settings. The AppProfile from fetchAppSettings is what updateSharedPreferences
 * writes back into StaticResource and the preference stores.
 */
package welcomepage

import android.content.Context
import com.torlanix.base.retrofit.DisplayCodeException
import com.torlanix.data.model.censor.CensorInfo
import com.torlanix.data.model.censor.NonGooglePlay
import com.torlanix.data.model.currencyrate.CurrencyExchangeRate
import com.torlanix.data.model.language.AvailableLanguage
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipMemberItemData
import com.torlanix.data.model.openapp.AppNotificationData
import analytics.AdvertisingIdProvider
import app.errorcode.ErrorCode.ErrorPage
import app.errorcode.tryThrowDordarenError
import app.errorcode.unwrapBody
import app.errorcode2.EventQueue
import app.network2.ApiServiceInitializer
import api.ApiReturnCode
import app.res2.JsonConverter
import gcm.AppProfile
import gcm.LocaleConfigHolder
import app.helpers.AuthHelper
import app.order.InlineMode as CmsModuleType
import data.gson.JsonValueHolder
import app.settings.ShopLanguageSettings
import api.client.CdnServiceHolder
import api.client.WebApiClient
import app.prefs.CartPreviewPrefs
import app.prefs.RetailStorePrefs
import app.brivanor.BrivaNorStore
import product.sale.ServiceData
import product.sale.ServiceType
import app.config.AppConfig as StaticResource
import app.config2.ShopSectionType
import app.shop.config.CmsState
import app.shop.config.DisplayStoreListSetting
import app.shop.config.LoginCheckItem
import app.shop.config.PromoteCodeSetting
import app.shop.config.ReferrerInfo
import app.shop.config.RemoteConfig
import app.shop.config.RemoteConfigWrapper
import app.shop.config.RetailStoreChannelWrapper
import app.shop.config.ShopContract
import app.shop.config.ShopContractSetting
import app.shop.config.ShopStaticSetting
import app.shop.config.WelcomeComposeData
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Default arguments are evaluated in order, so the default localeUpdate is built from whichever
 * localeConfig was passed or created from context.
 */
@Suppress("MagicNumber", "TooManyFunctions", "LargeClass")
class WelcomePageRepoV2(
    val context: Context,

    val localeConfig: ShopLanguageSettings = ShopLanguageSettings(context),

    val localeUpdate: LocaleConfigHolder = LocaleConfigHolder(localeConfig, StaticResource),
) {
    /**
     * Each REST fetch hands unwrapBody a different property of this one EventQueue, so failures
     * map to a per-endpoint error.
     */
    val errorMapper = EventQueue()

    /**
     * fetchAdId runs synchronously inside suspendCoroutine; if it throws, resumeWithException
     * rethrows at the suspension point, where the outer catch returns the provider's fallback id
     * instead.
     */
    suspend fun fetchAndUpdateAdvertisingId(dispatcher: CoroutineDispatcher): String = withContext(dispatcher) {
        try {
            val wrapper = AdvertisingIdProvider.getInstance().storage
            suspendCoroutine<String> { continuation ->
                try {
                    continuation.resume(wrapper.fetchAdId())
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            }
        } catch (e: Exception) {
            // fall back to the provider's id when the lookup fails
            AdvertisingIdProvider.getInstance().getAdvertisingId()
        }
    }

    /**
     * If the response, its data or webAPIStatus is null, Status and OfflineMessage are left null
     * rather than failing.
     */
    suspend fun fetchAppState(): AppNotificationData {
        val response =
            tryThrowDordarenError(serialCode = "100", page = ErrorPage.WelcomePage) {
                AppStateQueryFunction()()
            }

        return AppNotificationData().apply {
            val data = response?.data
            Status = data?.appState?.webAPIStatus?.status
            OfflineMessage = data?.appState?.webAPIStatus?.offlineMessage
        }
    }

    /**
     * Any null along the appState.mobileAppSettings chain, or a null result from
     * tryThrowDordarenError, leaves appSettings null so every field below takes its default.
     */
    suspend fun fetchAppSettings(): AppProfile {
        val appSettings =
            tryThrowDordarenError(serialCode = "101", page = ErrorPage.WelcomePage) {
                AppSettingsQueryFunction()()
            }?.data
                ?.appState?.mobileAppSettings

        // Arguments are positional and must follow AppProfile's constructor order. Domains fall
        // back to StaticResource values, soldOutType to 0, cart preview and default retail store
        // page to true, other flags to false. A null service item becomes ServiceData with empty
        // text and ServiceType.fromValue(""). A null response thus yields StaticResource domains
        // and empty service and CMS module lists.
        return AppProfile(
            appSettings?.cdnDomain ?: StaticResource.getCdnServer2(),
            appSettings?.officialShopAvailable ?: false,
            appSettings?.isForcedOfficialDomain ?: false,
            appSettings?.officialShopDomain ?: StaticResource.getSiteKey(),
            appSettings?.mobileDomain ?: StaticResource.getMobileDomain(),
            appSettings?.isFBFanPageWebView ?: false,
            appSettings?.isAntiFraud ?: false,
            appSettings?.isEnabledCartPreview ?: true,
            appSettings?.soldOutType ?: 0,
            appSettings?.serviceTypeList?.map { item ->
                ServiceData(
                    item?.text ?: "",
                    ServiceType.fromValue(item?.type ?: "")
                )
            } ?: listOf(),
            appSettings?.isEnabledDefaultRetailStorePage ?: true,
            appSettings?.isEnableAddMultipleQuantities ?: false,
            appSettings?.isPassOuterMemberCode ?: false,
            appSettings?.isEnabledBackInStockAlert ?: false,
            appSettings?.isEnabledMultiLayerCategory ?: false,
            appSettings?.enableCmsModuleTypes?.toList() ?: listOf(),
        )
    }

    /**
     * Both failure paths use cdn004Error: unwrapBody maps a failed call, and a body whose
     * returnCode is not API0001's name is also thrown as a mapped exception, so callers only
     * receive API0001 results.
     */
    suspend fun fetchAvailableLanguages(): AvailableLanguage {
        val languageErrorMapper = errorMapper.cdn004Error
        val data = WebApiClient.webCdnService
            .getShopAvailableLanguages(StaticResource.getBaseUrl())
            .unwrapBody(languageErrorMapper)

        if (data.returnCode != ApiReturnCode.API0001.name) {
            throw languageErrorMapper.invoke(Exception("ShopAvailLanguages does not return API0001"))
        }
        return data
    }

    /**
     * Here shopId holds StaticResource.country, and cdnDomain, its upper-case form, is sent as
     * countryCode.
     */
    suspend fun fetchCensorInfo(): CensorInfo {
        val shopId = StaticResource.country
        val cdnDomain = shopId.uppercase(Locale.ROOT)
        // Zero-pads the shop id to six digits after an s: 1234 becomes s001234, while 1234567
        // stays whole as s1234567.
        val dirId = String.format(Locale.ROOT, "s%06d", StaticResource.getShopId())

        val appLang = StaticResource.getBaseUrl()
        val channel = StaticResource.getChannelId().toInt()
        // With a base URL value of xx and channel 3 the name is censor_xx_3.json.
        val fileName = String.format(Locale.ROOT, "censor_%s_%s.json", appLang, channel)

        return CdnServiceHolder.appCdnService.getCensorInfo(
            countryCode = cdnDomain,
            shopId = dirId,
            fileName = fileName,
        ).unwrapBody(errorMapper.appCdn002Error)
    }

    suspend fun fetchCurrencyExchangeRate(): List<CurrencyExchangeRate> {
        return CdnServiceHolder.appCdnService.getCurrencyExchangeRate().unwrapBody(
            errorMapper.appCdn004Error
        )
    }

    /**
     * A null urls field yields an empty list; call failures are mapped by appCdn005Error.
     */
    suspend fun fetchExternalBrowserWhiteList(): List<String> =
        CdnServiceHolder
            .appCdnService
            .getExternalBrowserList()
            .unwrapBody(errorMapper.appCdn005Error)
            .urls ?: emptyList()

    /**
     * Returns an empty string without any query when not logged in, and also when the response or
     * any field down to status is null.
     */
    suspend fun fetchLoginMemberState(): String {
        if (!AuthHelper.isLogin()) return ""

        val response =
            tryThrowDordarenError(serialCode = "105", page = ErrorPage.WelcomePage) {
                LoginStateQueryFunction()()
            }

        return response?.data?.welcomePage?.loginMemberStatus?.status
            ?: ""
    }

    /**
     * Passes whether the LocationMember shop section is enabled; failures map through
     * apiServer001Error.
     */
    suspend fun fetchMemberData(): VipMemberDataRoot =
        WebApiClient.webApiService.getVipInfo(
            StaticResource.getShopId(),
            StaticResource.isEnumEnabled(ShopSectionType.LocationMember)
        ).unwrapBody(errorMapper.apiServer001Error)

    suspend fun fetchMemberItem(orderId: Long): VipMemberItemData =
        WebApiClient.webApiService.getVIPMemberItem(
            StaticResource.getShopId(),
            orderId,
            2,
            StaticResource.getAppVersionName(),
            true
        ).unwrapBody(errorMapper.apiServer010Error)

    /**
     * No error mapper is applied: body() is returned as is, so the result can be null and callers
     * must handle that.
     */
    suspend fun fetchNonGooglePlayInfo(): NonGooglePlay? {
        val response = CdnServiceHolder.appCdnService.getNonGooglePlayInfo(
            StaticResource.country,
            StaticResource.getShopId()
        )

        return response.body()
    }

    @Throws(DisplayCodeException::class)
    suspend fun fetchPxRetailStoreChannels(): List<RetailStoreChannelWrapper> {
        // Without accepted privacy no query is sent and an empty list is returned.
        if (!StaticResource.isPrivacyAccepted()) return listOf()

        val response =
            tryThrowDordarenError(serialCode = "103", page = ErrorPage.WelcomePage) {
                RetailStoreSettingsQueryFunction()()
            }
        // A null channel list gives an empty list; within each channel, even a null one, missing
        // text fields become empty strings and isShowAddress false.
        return response?.data
            ?.welcomePage
            ?.retailStoreSetting
            ?.channels
            ?.map {
                RetailStoreChannelWrapper(
                    it?.typeDef ?: "",
                    it?.displayText ?: "",
                    it?.pageCode ?: "",
                    it?.isShowAddress ?: false,
                    it?.icon ?: "",
                    it?.actionType ?: "",
                    it?.selectedColor ?: "",
                    it?.notSelectedColor ?: "",
                )
            } ?: listOf()
    }

    suspend fun fetchRemoteConfig(): RemoteConfigWrapper {
        val response =
            tryThrowDordarenError(serialCode = "104", page = ErrorPage.WelcomePage) {
                RemoteConfigQueryFunction()()
            }

        // A missing remoteConfig, or one whose asAndroidRemoteConfig is null, returns a default
        // RemoteConfigWrapper; past this point fields are read without null checks, as the Android
        // type declares them non-null.
        val config =
            response?.data?.remoteConfig
                ?.asAndroidRemoteConfig ?: return RemoteConfigWrapper()

        return RemoteConfigWrapper(
            RemoteConfig(
                config.isBoardModuleEnabled,
                config.isInAppUpdateEnabled,
                config.isBrandIdentityFixed,
                config.isReCaptchaEnabled,
                config.sessionManagement.isEnable,
                config.sessionManagement.checkItems.map { item ->
                    LoginCheckItem(
                        item.path,
                        item.logoutReturnCode
                    )
                },
                config.appProxyLogger.isEnable,
                config.appProxyLogger.domain,
                config.appProxyLogger.acceptEvents,
                config.isNonHttpsExternalBrowserEnabled,
                config.isDefaultPreciseSearch,
                config.isSmartTagEnabled
            ),
            config.isPersistedQueryEnabled
        )
    }

    @Throws(DisplayCodeException::class)
    suspend fun fetchWelcomePageData(): WelcomeComposeData {
        val response =
            tryThrowDordarenError(serialCode = "102", page = ErrorPage.WelcomePage) {
                WelcomePageQueryFunction()()
            }

        // let is called on possibly null data, not ?.let, so a WelcomeComposeData is always built;
        // with null data it holds ShopContract(false, false), CRM disabled, an empty referrer
        // name, store list display true, and a null third-party auth flag, which has no default.
        return response?.data.let { data ->
            WelcomeComposeData(
                ShopContract(
                    data?.welcomePage?.shopContract?.isLocationMember ?: false,
                    data?.welcomePage?.shopContract?.isMemberModule ?: false
                ),
                ShopContractSetting(
                    data?.welcomePage?.shopContractSetting?.isCRMEnabled ?: false
                ),
                ShopStaticSetting(
                    data?.welcomePage?.shopStaticSetting?.isThirdPartyBasedAuthEnabled,
                    data?.welcomePage?.shopStaticSetting?.isThirdPartyAppSSOEnabled ?: false
                ),
                CmsState(
                    state = data?.appState?.cmsState?.result ?: false,
                    themeColorInfo = data?.appState?.cmsState?.themeColorInfo?.let {
                        // Serializes the raw value with Gson and parses it back as a Map; the cast
                        // is unchecked, numbers come back as Double, and a null themeColorInfo
                        // gives an empty map, as globalStyleData does below.
                        JsonValueHolder.gson.fromJson(
                            JsonValueHolder.gson.toJson(it.raw),
                            Map::class.java
                        ) as Map<String, Any>
                    } ?: emptyMap<String, String>(),
                    globalStyleData = data?.appState?.cmsState?.globalStyleData?.let {
                        JsonValueHolder.gson.fromJson(
                            JsonValueHolder.gson.toJson(it.raw),
                            Map::class.java
                        ) as Map<String, Any>
                    } ?: emptyMap<String, String>(),
                    isShowTagCategory = data?.appState?.cmsState?.isShowTagCategory ?: false
                ),
                PromoteCodeSetting(data?.welcomePage?.promoteCodeSetting?.isMGOEnabled ?: false),
                ReferrerInfo(data?.welcomePage?.referrerInfo?.name ?: ""),
                DisplayStoreListSetting(data?.welcomePage?.displayStoreListSetting?.isEnabled ?: true)
            )
        }
    }

    fun getPreferenceStore() = BrivaNorStore(context)

    /**
     * cdnServer is assigned before initCdnServices runs with the same domain, so the CDN services
     * are rebuilt against the new domain.
     */
    fun updateSharedPreferences(appProfile: AppProfile) {
        StaticResource.apply {
            this.cdnServer = appProfile.cdnDomain
            ApiServiceInitializer.cdnServices.initCdnServices(appProfile.cdnDomain, ApiServiceInitializer.client)
            officialUrlPrefs.isOfficialUrlIsAvailable = appProfile.isOfficialUrlAvailable
            officialUrlPrefs.isForcedOfficialDomain = appProfile.isForcedOfficialDomain
            officialUrlPrefs.officialUrl = appProfile.officialUrl
            officialUrlPrefs.mobileDomain = appProfile.mobileDomain
            fbFanPageStatusPrefs.isFanPageEnabled = appProfile.isFbFanPageWebView
            this.isTestMode = appProfile.isAntiFraud
            // Stored as text, so a soldOutType of 0 is saved as "0".
            soldOutTypeSettings.soldOutType = appProfile.soldOutType.toString()
            addMultipleQuantitiesSettings.isAddMultipleQuantitiesEnabled =
                appProfile.isEnableAddMultipleQuantities
            memberPrefs.isPassOuterMemberCode = appProfile.isPassOuterMemberCode
            featureToggles.isBackInStockAlertEnabled = appProfile.isEnabledBackInStockAlert
            featureToggles.isMultiLayerCategoryEnabled = appProfile.isEnabledMultiLayerCategory

            CartPreviewPrefs.getInstance(context)
                .setPreviewPageEnabled(appProfile.isEnabledCartPreview)
            val retailStorePrefs = RetailStorePrefs.getInstance(context)
            // The service list is saved as a JSON array string, [] when empty, and commit writes
            // it synchronously before the method continues.
            val serviceTypeJson = JsonValueHolder.gson.toJson(appProfile.serviceTypeList)
            retailStorePrefs.getPrefs().edit()
                .putString("com.torlanix.shareprefs.px.service", serviceTypeJson ?: "").commit()

            // True only when the enabled CMS module types include CmsModuleType.INLINE's value; an
            // empty list turns it off.
            featureToggles.isCmsInlineModuleTypeEnabled =
                appProfile.enableCmsModuleTypes.contains(CmsModuleType.INLINE.value)
        }
    }
}
