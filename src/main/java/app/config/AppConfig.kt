package app.config

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.R
import app.config2.AppInformation
import app.config2.BuildInfo
import app.config2.AlwaysTrue
import app.config2.CheckoutSetting
import app.config2.ConditionalLazyProperty
import app.config2.CurrencyConfig
import app.config2.GlobalSetting
import app.config2.I18nSetting
import app.config2.LazyDelegate
import app.config2.MergeConfig
import app.config2.ShopSectionType
import app.config2.ModuleSetting
import app.config2.ServerConfig
import app.config2.ServerEnv
import app.config2.ShopConfig
import app.config2.ShopProperties
import app.config2.ThirdPartyAppInfo
import app.config2.ThirdPartyPaymentType
import app.config2.ThirdPartySdkSetting
import app.config2.AppEntrySetting
import app.config2.CompanyConfig
import app.config2.CurrencyInfo
import app.config2.FeatureConfig
import app.config2.MemberSettings
import app.config2.ServiceConfig
import app.config2.ShopStoreSetting
import app.config2.ThirdPartyPayment
import app.remoteconfig.RemoteConfig
import com.torlanix.data.model.currencyrate.CurrencyExchangeRate
import app.settings.ShopLanguageSettings
import app.theme.ThemeSetting

/**
 * The object keeps a Context in a static field, which lint would otherwise flag.
 */
@SuppressLint("StaticFieldLeak")
object AppConfig {
    var isTestMode: Boolean = false
    var isPreviewMode: Boolean = false
    @set:JvmName("memberCodeForced")
    var isMemberCodeForced = false

    /**
     * Must be set before any lazy property or prefs delegate below is touched; holding an
     * application context rather than an activity keeps the static reference from pinning a
     * screen.
     */
    lateinit var context: Context

    private val gson: Gson = Gson()

    /**
     * Parsed once on first access from any config-derived property, so context must be assigned
     * before any of them is read; reading one earlier fails because the lateinit property is still
     * uninitialized.
     */
    private val mergeConfig: MergeConfig by lazy {
        gson.fromJson(decryptConfig(R.raw.config), MergeConfig::class.java)
    }
    private val sdkSetting: ThirdPartySdkSetting by lazy { mergeConfig.thirdPartySdkSetting }
    private val serverConfig: ServerConfig by lazy { mergeConfig.shopConfig.serverConfig }
    private val shopConfig: ShopConfig by lazy { mergeConfig.shopConfig }
    private val globalSetting: GlobalSetting by lazy { mergeConfig.raw.globalSetting }
    private val i18nSetting: I18nSetting by lazy { mergeConfig.raw.i18nSetting }
    private val shopProperties: ShopProperties by lazy { mergeConfig.raw.shopProperties }
    private val appInformation: AppInformation by lazy { mergeConfig.shopConfig.appInformation }
    val buildInfo: BuildInfo by lazy { mergeConfig.raw.buildInfo }

    /**
     * Each prefs object is created on first access and then reused, so later reads of its getters
     * below hit the same instance.
     */
    val fbFanPageStatusPrefs: FBFanPageStatusPrefs by LazyDelegate(lazy { FBFanPageStatusPrefs(context) })
    val officialShopUrlPrefs: OfficialShopUrlPrefs by LazyDelegate(lazy { OfficialShopUrlPrefs(context) })
    val listPrefs: ListPrefs by LazyDelegate(lazy { ListPrefs(context) })
    val officialUrlPrefs: OfficialUrlPrefs by LazyDelegate(lazy { OfficialUrlPrefs(context) })
    val browserConfig: BrowserConfigPrefs by LazyDelegate(lazy { BrowserConfigPrefs(context) })
    val featureToggles: FeatureTogglePrefs by LazyDelegate(lazy { FeatureTogglePrefs(context) })
    val addMultipleQuantitiesSettings: FeatureTogglePrefs
        get() = featureToggles
    val soldOutTypeSettings: SoldOutTypePrefs by LazyDelegate(lazy { SoldOutTypePrefs(context) })
    private val skuPrefs: SkuPrefs by LazyDelegate(lazy { SkuPrefs(context) })
    val memberPrefs: MemberPrefs by LazyDelegate(lazy { MemberPrefs(context) })
    private val referrerPrefs: ReferrerPrefs by LazyDelegate(lazy { ReferrerPrefs(context) })
    val appSettingPrefs: AppSettingPrefs by LazyDelegate(lazy { AppSettingPrefs(context) })
    private val shopStoreSettingPrefs: ShopStoreSettingPrefs by LazyDelegate(lazy { ShopStoreSettingPrefs(context) })

    /** The sidebar's item groups (SidebarItemType names), in the order the shop arranged them. */
    val sidebarList: List<String> by lazy { shopProperties.sideBarArrange }

    val currencyConfig: CurrencyConfig by lazy { mergeConfig.currencyConfig }
    @get:JvmName("shopId")
    val shopId: Int by lazy { appInformation.shopId }
    val shopName by lazy { shopConfig.shopName }
    @get:JvmName("shopDomain")
    val shopDomain: String by lazy { shopConfig.domain }
    val companyName by lazy { appInformation.companyName }
    val packageName by lazy { appInformation.packageName }
    val appName by lazy { appInformation.appName }
    val versionCode by lazy { appInformation.versionCode }
    val checkoutSettings: Map<String, CheckoutSetting> by lazy { mergeConfig.checkoutSettings }
    val defaultLanguage by lazy { i18nSetting.defaultLanguage }
    val supportedLanguages by lazy { i18nSetting.supportedLanguages }

    // Server addresses read from the server section of the merged configuration
    var apiServer: String by LazyDelegate(lazy { serverConfig.apiServer }) { it.orEmpty() }
    /**
     * A server address absent from the config becomes an empty string rather than null, so callers
     * must treat "" as not configured.
     */
    var appServer: String by LazyDelegate(lazy { serverConfig.appServer }) { it.orEmpty() }
    var webServer: String by LazyDelegate(lazy { serverConfig.webServer }) { it.orEmpty() }
    /**
     * The config's CDN server until the start tasks set the shop's CDN domain.
     */
    var cdnServer: String = ""
        get() = field.ifEmpty { serverConfig.cdnServer.orEmpty() }
    var api2Server: String by LazyDelegate(lazy { serverConfig.api2Server }) { it.orEmpty() }
    var cyteRoServer: String by LazyDelegate(lazy { serverConfig.cyteRoServer }) { it.orEmpty() }
    var cmsServer: String by LazyDelegate(lazy { serverConfig.cmsServer }) { it.orEmpty() }
    var trackingServer: String by LazyDelegate(lazy { serverConfig.trackServer }) { it.orEmpty() }
    var graphQLServer: String by LazyDelegate(lazy { serverConfig.graphQLServer }) { it.orEmpty() }
    var appCdnServer: String by LazyDelegate(lazy { serverConfig.appCdnServer }) { it.orEmpty() }
    var graphApiServer: String by LazyDelegate(lazy { serverConfig.graphApiServer }) { it.orEmpty() }
    val serverEnvironment by lazy { serverConfig.environment }
    /**
     * The environments the QA settings dialog can switch to, by name; "default" is the template.
     */
    val popupConfig: List<ServerEnv> by lazy { shopConfig.popupConfig.orEmpty() }
    /**
     * No fallback mapper is given here, unlike the server addresses above, so the raw config value
     * is passed through as is.
     */
    var isGraphQLServerPersistedQuery: Boolean by ConditionalLazyProperty(lazy { serverConfig.isGraphQLServerPersistedQuery }, AlwaysTrue.value)

    val facebookAppId by lazy { sdkSetting.facebookAppId }
    val shopTitle: String by lazy { shopConfig.title }
    val shopDescription: String by lazy { shopConfig.description }
    val shopEmail by lazy { shopConfig.email }
    val shopPhone by lazy { shopConfig.phone }
    val shopStyle: ShopStyle by lazy { shopProperties.style }
    val isOuterMemberEnabled: Boolean by lazy { globalSetting.isOuterMemberEnabled }
    /**
     * Whether the settings list shows the service announcement row.
     */
    val serviceAnnouncementEnabled: Boolean by lazy { globalSetting.isServiceAnnouncementEnabled }
    val country: String by lazy { i18nSetting.country }
    val currencyCode: String by lazy { i18nSetting.currencyCode }
    val timeZone by lazy { i18nSetting.timeZone }
    private val thirdPartyPayments: List<ThirdPartyAppInfo> by lazy { mergeConfig.thirdPartyPayments }
    val isShoppingCartEnabled by lazy { globalSetting.isShoppingCartEnabled }
    val isWishListEnabled by lazy { globalSetting.isWishListEnabled }
    val isCouponEnabled by lazy { globalSetting.isCouponEnabled }
    val isPointEnabled by lazy { globalSetting.isPointEnabled }
    val isPromotionEnabled by lazy { globalSetting.isPromotionEnabled }
    val isSearchEnabled by lazy { globalSetting.isSearchEnabled }
    val isStoreLocatorEnabled by lazy { globalSetting.isStoreLocatorEnabled }
    val isGiftCardEnabled by lazy { globalSetting.isGiftCardEnabled }
    val isInfoModuleEnabled by lazy { globalSetting.isInfoModuleEnabled }
    val isRewardEnabled by lazy { globalSetting.isRewardEnabled }
    val isCyteRoEnabled by lazy { globalSetting.isCyteRoEnabled }
    val isBrivaNorEnabled: Boolean by lazy { globalSetting.isBrivaNorEnabled }
    @get:JvmName("isLoginRequiredValue")
    val isLoginRequired: Boolean by lazy { globalSetting.isLoginRequired }
    val isGuestCheckoutEnabled by lazy { globalSetting.isGuestCheckoutEnabled }
    val isShareEnabled: Boolean by lazy { globalSetting.isShareEnabled }
    val moduleSettings: Map<String, ModuleSetting> by lazy { mergeConfig.shopConfig.modules }
    val layoutType: LayoutType by lazy { AppVariant.from(shopProperties.layoutType) }
    val isProductReviewEnabled by lazy { globalSetting.isProductReviewEnabled }
    val isMultiLanguageEnabled: Boolean by lazy { i18nSetting.isMultiLanguageEnabled }
    val customerServiceUrl: String by lazy { shopConfig.customerServiceUrl }
    val privacyPolicyUrl: String by lazy { shopConfig.privacyPolicyUrl }
    val termsOfServiceUrl by lazy { shopConfig.termsOfServiceUrl }
    val faqUrl by lazy { shopConfig.faqUrl }
    val returnPolicyUrl by lazy { shopConfig.returnPolicyUrl }
    val aboutUsUrl by lazy { shopConfig.aboutUsUrl }
    val contactUsUrl: String by lazy { shopConfig.contactUsUrl }
    val appStoreUrl: String by lazy { appInformation.appStoreUrl }
    val playStoreUrl by lazy { appInformation.playStoreUrl }
    val facebookUrl by lazy { shopConfig.facebookUrl }
    val isFacebookLoginEnabled: Boolean by lazy { sdkSetting.isFacebookLoginEnabled }
    val isGoogleLoginEnabled by lazy { sdkSetting.isGoogleLoginEnabled }
    val localizedTexts: Map<String, Map<String, String>> by lazy { i18nSetting.localizedTexts }
    val instagramUrl: String by lazy { shopConfig.instagramUrl }
    val lineUrl by lazy { shopConfig.lineUrl }
    val youtubeUrl by lazy { shopConfig.youtubeUrl }
    val isLineLoginEnabled by lazy { sdkSetting.isLineLoginEnabled }
    val isAppleLoginEnabled: Boolean by lazy { sdkSetting.isAppleLoginEnabled }
    val isBarcodeEnabled: Boolean by lazy { globalSetting.isBarcodeEnabled }
    val isQrCodeEnabled by lazy { globalSetting.isQrCodeEnabled }
    val isNotificationEnabled: Boolean by lazy { globalSetting.isNotificationEnabled }
    val isDarkModeEnabled by lazy { shopProperties.isDarkModeEnabled }

    /** The two links of the shop's brand bar (shop properties BrandLink1, BrandLink2); empty for none. */
    val brandLink1: String by lazy { shopProperties.brandLink1 }
    val brandLink2: String by lazy { shopProperties.brandLink2 }
    val isTrackingEnabled by lazy { sdkSetting.isTrackingEnabled }
    val isAnalyticsEnabled by lazy { sdkSetting.isAnalyticsEnabled }
    val isCrashReportEnabled: Boolean by lazy { sdkSetting.isCrashReportEnabled }

    const val DEFAULT_PAGE_SIZE = 8

    val themeSetting: ThemeSetting by lazy { mergeConfig.themeSetting }
    var stringList: List<String> = emptyList()
    val isSalePageEnabled by lazy { globalSetting.isSalePageEnabled }
    val isCategoryEnabled by lazy { globalSetting.isCategoryEnabled }
    val isBrandEnabled by lazy { globalSetting.isBrandEnabled }
    val isNewsEnabled by lazy { globalSetting.isNewsEnabled }
    val isEventEnabled by lazy { globalSetting.isEventEnabled }
    val isVideoEnabled by lazy { globalSetting.isVideoEnabled }
    val isMaintenanceMode: Boolean by lazy { globalSetting.isMaintenanceMode }

    /** Whether the login screen shows the anti-fraud notice (globalSetting; off when unset). */
    val showAntiFraudNotice: Boolean by lazy { globalSetting.isAntiFraudNoticeEnabled }

    /** Whether opening the login screen's menu skips refreshing the city/area list (globalSetting). */
    fun isMenuRefreshDisabled(): Boolean = globalSetting.isMenuRefreshDisabled

    /**
     * These are getters rather than lazy values, so every read goes to the prefs store and
     * reflects changes made after startup.
     */
    val isIntroShown: Boolean
        get() = appSettingPrefs.isIntroShown

    val isFirstLaunch: Boolean
        get() = appSettingPrefs.isFirstLaunch

    val officialShopName: String
        get() = officialShopUrlPrefs.officialShopName

    val officialShopUrl: String
        get() = officialShopUrlPrefs.officialShopUrl

    val isOfficialShopUrlChecked: Boolean
        get() = officialShopUrlPrefs.isUrlChecked

    val isOfficialShopEnabled: Boolean
        get() = officialShopUrlPrefs.isOfficialShopEnabled

    val referrer: String
        get() = referrerPrefs.referrer

    val isSkuPopupEnabled: Boolean
        get() = skuPrefs.isPopupEnabled

    /** A product card's SKU popup adds to the cart itself when the SKU popup is enabled. */
    fun isSkuAddToCartActionEnabled(): Boolean = isSkuPopupEnabled

    /**
     * The tab fragment the promotion list opens with; no shop setting names one, so it is empty and
     * the promotion list opens its default tab.
     */
    fun getPromotionChildFragmentName(): String? = ""

    val isFbFanPageEnabled: Boolean
        get() = fbFanPageStatusPrefs.isFanPageEnabled

    val isShopStoreSettingEnabled: Boolean
        get() = shopStoreSettingPrefs.isEnabled

    val isMemberLoggedIn: Boolean
        get() = memberPrefs.isLoggedIn

    // Reads an encrypted raw resource and decrypts it into JSON
    private fun decryptConfig(id: Int): JsonObject {
        // The key text padded with spaces to 16 bytes serves as both AES key and IV
        val key = "CONFIG_KEY".padEnd(16).toByteArray(Charsets.UTF_8)
        // The resource text is read whole and Base64-decoded before decryption; a missing resource
        // or bad Base64 throws here, and the exception escapes through the lazy mergeConfig
        // initializer to whichever property was read first.
        val encrypted = context.resources.openRawResource(id).bufferedReader(Charsets.UTF_8).use { it.readText() }
        val bytes = Base64.decode(encrypted, Base64.DEFAULT)
        val keySpec = SecretKeySpec(key, "AES")
        val ivSpec = IvParameterSpec(key, 0, 16)
        // CBC with PKCS5 padding means the ciphertext length must be a multiple of 16 bytes; a
        // wrong key or corrupt data usually fails in doFinal with a padding error rather than
        // yielding garbage JSON.
        return Cipher.getInstance("AES/CBC/PKCS5Padding").run {
            init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            doFinal(bytes).let {
                gson.fromJson(String(it, Charsets.UTF_8), JsonObject::class.java)
            }
        }
    }

    fun getModuleSetting(enum: ShopSectionType): ModuleSetting? {
        return moduleSettings[enum.name]
    }

    // Localized title of an enabled module, falling back to its default title and then the enum name
    fun getModuleTitle(enum: ShopSectionType): String {
        val module = moduleSettings[enum.name]
        return if (module != null && module.enable) {
            module.localization
                ?.get(ShopLanguageSettings(context).getCurrentLanguage())
                ?.takeIf { it.isNotEmpty() }
                ?: module.displayName
                ?: enum.name
        } else {
            ""
        }
    }

    /**
     * The member and location-member modules are decided by LocationMemberPrefs rather than the
     * config's module settings; any other module missing from the config counts as disabled.
     */
    fun isModuleEnabled(enum: ShopSectionType): Boolean {
        return when (enum) {
            ShopSectionType.MemberModule -> LocationMemberPrefs.getInstance(context).isMemberEnabled
            ShopSectionType.LocationMember -> LocationMemberPrefs.getInstance(context).isLocationEnabled
            else -> moduleSettings[enum.name]?.enable ?: false
        }
    }

    fun getThirdPartyPayment(enum: ThirdPartyPaymentType): ThirdPartyAppInfo? {
        // Payments are matched by the enum's name against the app name; with duplicates the
        // first entry in config order wins, and no match gives null.
        return thirdPartyPayments.firstOrNull { it.appName == enum.name }
    }

    fun getSdk(sdkName: String): ThirdPartySdkSetting.Sdk? {
        // Match is by exact, case-sensitive name; the first match wins.
        return sdkSetting.sdkList.firstOrNull { it.name == sdkName }
    }

    fun isTw(): Boolean {
        return Country.from(country) == Country.Tw
    }

    fun getOuterMemberCode(): String {
        return memberPrefs.outerMemberCode
    }

    fun setOuterMemberCode(outerMemberCode: String) {
        memberPrefs.outerMemberCode = outerMemberCode
    }

    /**
     * Preview mode bypasses the stored member code; otherwise the code must be non-blank and not
     * the literal text "null", which treats a stringified null stored in prefs as absent.
     */
    fun isOuterMemberLoginAvailable(): Boolean {
        return isOuterMemberEnabled &&
            (isPreviewMode || !getOuterMemberCode().isBlank() && getOuterMemberCode() != "null")
    }

    /*
     * The members below are the names the rest of the app reads the config by. Where callers use
     * both a property and its getter call, the property's JVM getter is renamed so that both
     * forms compile from Kotlin and Java calls reach the function.
     */

    @JvmStatic
    fun getInstance(): AppConfig = this

    /**
     * Whether pages ask the CMS for their related content (a product page's works board): only
     * when a CMS server is configured.
     */
    fun shouldIncludeCms(): Boolean = cmsServer.isNotEmpty()

    @get:JvmName("instance")
    val instance: AppConfig
        get() = this

    /**
     * The shop settings are this config.
     */
    @get:JvmName("shopSettings")
    val ShopSettings: AppConfig
        get() = this

    /**
     * The shop id, under the name most callers pass it by.
     */
    @get:JvmName("maxCount")
    val maxCount: Int
        get() = shopId

    fun getMaxCount(): Int = shopId

    fun getShopId(): Int = shopId

    fun getShopDomain(): String = shopDomain

    /**
     * The shop's domain, which its links and deep links are recognised by.
     */
    @get:JvmName("siteKey")
    val siteKey: String
        get() = shopDomain

    fun getSiteKey(): String = shopDomain

    /**
     * The web server host, used when no custom site is set.
     */
    fun getDefaultDomain(): String = webServer

    @get:JvmName("appServer2")
    val appServer2: String
        get() = appServer

    fun getAppServer2(): String = appServer

    @get:JvmName("webServer2")
    val webServer2: String
        get() = webServer

    fun getWebServer2(): String = webServer

    @get:JvmName("cyteRoServer2")
    var cyteRoServer2: String
        get() = cyteRoServer
        set(value) {
            cyteRoServer = value
        }

    fun getCyteRoServer2(): String = cyteRoServer

    @get:JvmName("graphQLServer2")
    val graphQLServer2: String
        get() = graphQLServer

    fun getGraphQLServer2(): String = graphQLServer

    fun getApiServer2(): String = apiServer

    fun getApi2Server2(): String = api2Server

    fun getCdnServer2(): String = cdnServer

    /**
     * The shop's mobile web domain as the app settings last gave it; the web server until then.
     */
    fun getMobileDomain(): String = officialUrlPrefs.mobileDomain.ifEmpty { webServer }

    fun getTrackingServer2(): String = trackingServer

    @get:JvmName("apiHost")
    val apiHost: String
        get() = apiServer

    fun getApiHost(): String = apiServer

    /**
     * The domain the app's own logs are sent to, from the remote config.
     */
    val appLoggerServer: String
        get() = remoteConfig.appProxyLoggerDomain

    /**
     * The remote config's stored switches, with the merged config's values as defaults.
     */
    @get:JvmName("remoteConfig")
    val remoteConfig: RemoteConfig by lazy { RemoteConfig(context, decryptConfig(R.raw.config)) }

    fun getRemoteConfig(): RemoteConfig = remoteConfig

    /** The switches the remote config can turn (board module, ...). */
    fun getSettings(): RemoteConfig = remoteConfig

    /**
     * The switch that sends links without https to the external browser (remote config
     * nonHttpsExternalBrowser).
     */
    fun getFeatureSettings(): NonHttpsExternalBrowserSetting = NonHttpsExternalBrowserSetting

    object NonHttpsExternalBrowserSetting {
        val isEnabled: Boolean
            get() = remoteConfig.isNonHttpsExternalBrowserEnabled
    }

    /**
     * The app's version name, which requests send as the app version.
     */
    @get:JvmName("baseUrl")
    val baseUrl: String by lazy { appInformation.versionName }

    fun getBaseUrl(): String = baseUrl

    @get:JvmName("versionName")
    val versionName: String
        get() = baseUrl

    fun getVersionName(): String = baseUrl

    @get:JvmName("appVersionName")
    val appVersionName: String
        get() = baseUrl

    fun getAppVersionName(): String = baseUrl

    fun getAppVersion(): String = baseUrl

    /**
     * The application id, which links into the app and analytics name it by.
     */
    @get:JvmName("flavorName")
    val flavorName: String
        get() = packageName

    fun getFlavorName(): String = packageName

    /**
     * The URL scheme the app's own links are opened with.
     */
    val lineChannelId: String by lazy { appInformation.refScheme }

    val secretKey: String
        get() = lineChannelId

    /**
     * The keys the device's push registration is sealed with (AES key, also its IV), signed with
     * (HMAC key) and salted with (text). They are the shop build's own secrets, which these settings
     * do not carry: they stay empty, so sealing and signing fail and the registration goes out
     * without a cipher text and signature.
     */
    val headerBytes: ByteArray = ByteArray(0)
    val bodyBytes: ByteArray = ByteArray(0)
    val textBytes: ByteArray = ByteArray(0)

    /**
     * The prefix of the shop's member codes, which tells its market (for example "px").
     */
    @get:JvmName("memberCodePrefix")
    val memberCodePrefix: String by lazy { i18nSetting.memberCodePrefix }

    fun getMemberCodePrefix(): String = memberCodePrefix

    fun isPxShop(): Boolean = PaymentProviderType.from(memberCodePrefix) == PaymentProviderType.Px

    fun isPxSalePageEnabled(): Boolean = isPxShop()

    fun isPxTelreMex(): Boolean = isPxShop()

    fun isPxRetailStoreEnabled(): Boolean = isPxShop()

    /**
     * The shop's program, told by its member code prefix; NONE for any other shop.
     */
    @get:JvmName("localeConfig")
    val localeConfig: ShopProgramType
        get() = ShopProgramType.values().firstOrNull { it.name.equals(memberCodePrefix, ignoreCase = true) }
            ?: ShopProgramType.NONE

    fun getLocaleConfig(): ShopProgramType = localeConfig

    /**
     * The membership the shop's program offers, told by its member code prefix.
     */
    fun getPaymentKey(): MembershipType =
        MembershipType.values().firstOrNull { it.name.equals(memberCodePrefix, ignoreCase = true) }
            ?: MembershipType.NONE

    fun isEnumEnabled(type: ShopSectionType): Boolean = isModuleEnabled(type)

    fun isSectionEnabled(type: ShopSectionType): Boolean = isModuleEnabled(type)

    fun getEnumDisplayName(type: ShopSectionType): String = getModuleTitle(type)

    fun getShopTypeConfig(type: ShopSectionType): ModuleSetting? = getModuleSetting(type)

    fun findSdkTypeByEnum(payment: ThirdPartyPayment): ThirdPartyAppInfo? = getThirdPartyPayment(payment)

    fun findSdkEntry(sdkName: String): ThirdPartySdkSetting.Sdk? = getSdk(sdkName)

    @get:JvmName("isLocationEnabledValue")
    val isLocationEnabled: Boolean
        get() = isModuleEnabled(ShopSectionType.LocationMember)

    fun isLocationEnabled(): Boolean = isModuleEnabled(ShopSectionType.LocationMember)

    @get:JvmName("isMemberFeatureEnabledValue")
    val isMemberFeatureEnabled: Boolean
        get() = isModuleEnabled(ShopSectionType.MemberModule)

    fun isMemberFeatureEnabled(): Boolean = isModuleEnabled(ShopSectionType.MemberModule)

    fun isLoginRequired(): Boolean = isLoginRequired

    @get:JvmName("isGraphQLPersistedQueryEnabledValue")
    val isGraphQLPersistedQueryEnabled: Boolean
        get() = isGraphQLServerPersistedQuery

    fun isGraphQLPersistedQueryEnabled(): Boolean = isGraphQLServerPersistedQuery

    /** Whether the navigation page shows in two layers: the shop's multi-layer category setting. */
    @get:JvmName("isFanPageVisibleValue")
    val isFanPageVisible: Boolean
        get() = featureToggles.isMultiLayerCategoryEnabled

    fun isFanPageVisible(): Boolean = featureToggles.isMultiLayerCategoryEnabled

    /**
     * Whether the CMS inline modules (catering reservation and its orders) show: the shop's app
     * settings list the "Inline" CMS module type.
     */
    fun isFanPageEnabled(): Boolean = featureToggles.isCmsInlineModuleTypeEnabled

    @get:JvmName("isOfficialShopRegisteredValue")
    val isOfficialShopRegistered: Boolean
        get() = isOfficialShopEnabled

    fun isOfficialShopRegistered(): Boolean = isOfficialShopEnabled

    @get:JvmName("isPrivacyAcceptedValue")
    val isPrivacyAccepted: Boolean
        get() = appSettingPrefs.isPrivacyAccepted

    fun isPrivacyAccepted(): Boolean = appSettingPrefs.isPrivacyAccepted

    /** The PX shop's retail stores (its store service, the member's store), as isPxRetailStoreEnabled. */
    fun isRetailStoreEnabled(): Boolean = isPxRetailStoreEnabled()

    /**
     * Online-to-offline features (stores, pickup) follow the shop's store setting.
     */
    fun enableO2O(): Boolean = isShopStoreSettingEnabled

    /** Whether the shop runs its stores beside the online shop (the service drop-down): the store setting. */
    fun isShopEnabled(): Boolean = isShopStoreSettingEnabled

    /** Whether pages may run on the shop's own domain: its official shop URL is switched on. */
    fun isShopDomainEnabled(): Boolean = isOfficialShopEnabled

    /** Whether the shop's own domain has been checked and recorded. */
    fun hasShopDomain(): Boolean = isOfficialShopUrlChecked

    /** Whether screens show the shop's own logo: brand shops have one. */
    fun isCustomLogoEnabled(): Boolean = hasShopBrandLogo()

    /** Whether the app asks for the location permission: the shop uses location-based services (IsLbs). */
    fun shouldRequestPermission(): Boolean = shopProperties.isLbs == 1

    /** Whether the v2 navigation bar shows the logo toggle in place of the title: brand shops do. */
    fun disableTitleInVersionTwo(): Boolean = isBrandShop()

    /** Whether search results go without the floating toolbox: PX shops have none. */
    fun isFloatingToolboxHidden(): Boolean = isPxShop()

    /**
     * Whether the shop sells across borders (its market is Malaysia or Hong Kong), so payments go
     * through the global pay-ready page.
     */
    val isGlobalShop: Boolean
        get() = PaymentProviderType.from(memberCodePrefix).let { it == PaymentProviderType.My || it == PaymentProviderType.Hk }

    /** [isGlobalShop], read once. */
    val storeId: Lazy<Boolean> = lazy { isGlobalShop }

    /**
     * Whether the fan page opens as its Facebook web page: the case when the app cannot read the
     * page's posts itself (its fan page status is off).
     */
    val isPrefsLoaded: Boolean
        get() = !isFbFanPageEnabled

    /** The iOS app's bundle id, which the shop's dynamic links open on iOS. */
    val shopSettings: Lazy<String> = lazy { appInformation.bundleId }

    /** Where a dynamic link sends someone without the app: "WEB" (the page itself) or "APP" (the store). */
    val menuConfig: Lazy<String> = lazy { mergeConfig.raw.fdlInfo.fallbackType.orEmpty() }

    /** The iOS app's App Store id, for dynamic links that send to the store. */
    val memberCodeMap: Lazy<String> = lazy { mergeConfig.raw.fdlInfo.appStoreId.orEmpty() }

    /** The URI prefix (link domain) the shop's short dynamic links are made under. */
    val dynamicLinkDomain: Lazy<String> = lazy { mergeConfig.raw.fdlInfo.domainUriPrefix.orEmpty() }

    /**
     * A PX shop sells through its own pages, not the mall's.
     */
    fun isMallDisabled(): Boolean = isPxShop()

    fun isShopValid(): Boolean = isPxShop()

    /**
     * The member home is shown when the shop has the member module.
     */
    val isDisplayMemberHome: Boolean
        get() = isModuleEnabled(ShopSectionType.MemberModule)

    /**
     * A shop with a brand identity shows its brand logo.
     */
    fun isBrandShop(): Boolean = shopProperties.brandIdentity != 0

    fun hasShopBrandLogo(): Boolean = isBrandShop()

    val featureConfig: FeatureConfig by lazy { mergeConfig.featureConfig }

    val companyConfig: CompanyConfig by lazy { mergeConfig.companyConfig }

    val appSettings: AppEntrySetting by lazy { mergeConfig.appSettings }

    val serviceConfig: ServiceConfig by lazy { mergeConfig.serviceConfig }

    val memberSettings: MemberSettings by lazy { mergeConfig.memberSettings }

    val shopStoreSetting: ShopStoreSetting by lazy { mergeConfig.shopStoreSetting }

    fun hasRetailStore(): Boolean = isShopStoreSettingEnabled

    fun isLoggedIn(): Boolean = isMemberLoggedIn

    /**
     * True once the app has handed the config its context, so the config can be read.
     */
    fun isInitialized(): Boolean = ::context.isInitialized

    fun isAppConfigInitialized(): Boolean = isInitialized()

    val isTaiwan: Boolean
        get() = isTw()

    val isTrackingOn: Boolean
        get() = isTrackingEnabled == true

    val isNonGooglePlay: Boolean by lazy { shopProperties.isNonGooglePlay }

    /**
     * The store channel the app is distributed through, which the censor (store review) file is
     * kept under: 1 for Google Play, 2 for the other stores.
     */
    fun getChannelId(): String = if (isNonGooglePlay) "2" else "1"

    /**
     * Set when the shop's properties switch SSL validation off for its web pages.
     */
    val isSslErrorIgnored: Boolean by lazy { shopProperties.isNoSslValidation == 1 }

    /** The shop's censor setting (shop property IsCensor). */
    val censorType: Int by lazy { shopProperties.isCensor }

    fun isDebugEnabled(): Boolean = shopConfig.debug.isGodMode

    fun isDebugMode(): Boolean = shopConfig.debug.isGodMode

    /** Whether the root and tamper checks run: the hardened build (enableDexGuard). */
    val isSecurityEnabled: Boolean
        get() = shopConfig.enableDexGuard

    /** Whether this is a debuggable build of the app. */
    val isDebugBuild: Boolean
        get() = context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0

    val debugPanelEnabled: Boolean
        get() = shopConfig.debug.enableLog

    /**
     * Whether the HTTP clients build their TLS socket factory on the platform's trusted
     * certificates (the hardened build, enableDexGuard).
     */
    val discountRule: Boolean
        get() = shopConfig.enableDexGuard

    /**
     * Whether the HTTP clients pin the shop hosts' certificates (the hardened build, enableDexGuard).
     */
    val bannerConfig: Boolean
        get() = shopConfig.enableDexGuard

    /** The sale page categories are off when the shop's category feature is off. */
    fun isTelreMexDisabled(): Boolean = !isCategoryEnabled

    /** The shop's name in "/ref/{name}/" links: the shop id, as in the other ref links. */
    fun getDummyShopUrlName(): String = maxCount.toString()

    /**
     * Whether this build lets a tester point the API at another host (debug builds only).
     */
    val isCustomHostAllowed: Boolean
        get() = isDebugMode()

    /** Same as [isCustomHostEnabled]. */
    val isCustomServerEnabled: Boolean
        get() = isCustomHostEnabled

    /**
     * Whether a tester switched the custom API host on; the shop config has no such switch, so it
     * is off.
     */
    val isCustomHostEnabled: Boolean
        get() = false

    /**
     * The custom API host a tester set; the shop config has none, so it is empty.
     */
    val customApiHost: String
        get() = ""

    /**
     * Whether requests are logged with their bodies (the debug log setting).
     */
    val isBonusEnabled: Boolean
        get() = shopConfig.debug.enableLog

    /**
     * The main tabs' module settings by tab key, such as a tab's CmsCustomPageId.
     */
    @get:JvmName("pageTitleMap")
    val pageTitleMap: Map<String, Map<String, String>> by lazy {
        shopProperties.mainTabs.mapValues { it.value.moduleInfo.orEmpty() }
    }

    fun getPageTitleMap(): Map<String, Map<String, String>> = pageTitleMap

    /**
     * The currencies the shop offers, by currency code.
     */
    @get:JvmName("skuMap")
    val skuMap: Map<String, CurrencyInfo> by lazy { i18nSetting.currencies }

    fun getSkuMap(): Map<String, CurrencyInfo> = skuMap

    fun currencies(): Map<String, CurrencyInfo> = skuMap

    val currencyExchangeRates: List<CurrencyExchangeRate> by lazy { mergeConfig.raw.currencyExchangeRateList }

    /**
     * The languages the shop offers, each with its texts, among them its "display" name.
     */
    val languages: Map<String, Map<String, String>>
        get() = localizedTexts

    val memberTierMap: Map<String, Map<String, String>>
        get() = localizedTexts

    /**
     * The member zone sections in the order they are shown.
     */
    val memberSections: List<String>? by lazy { globalSetting.memberSections }

    @get:JvmName("referrerCode")
    val referrerCode: String
        get() = referrer

    fun getReferrerCode(): String = referrer

    @get:JvmName("outerMemberCode")
    @set:JvmName("outerMemberCode")
    var outerMemberCode: String
        get() = memberPrefs.outerMemberCode
        set(value) {
            memberPrefs.outerMemberCode = value
        }

    fun setMemberCode(memberCode: String) {
        memberPrefs.outerMemberCode = memberCode
    }

    fun setOuterId(outerId: String) {
        memberPrefs.outerMemberCode = outerId
    }

    fun setMemberCodeForced(isForced: Boolean) {
        isMemberCodeForced = isForced
    }

    fun setIsMemberCodeForced(isForced: Boolean) {
        isMemberCodeForced = isForced
    }
}
