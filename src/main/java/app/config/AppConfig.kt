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
import app.config2.ShopConfig
import app.config2.ShopProperties
import app.config2.ThirdPartyAppInfo
import app.config2.ThirdPartyPaymentType
import app.config2.ThirdPartySdkSetting
import app.settings.ShopLanguageSettings
import app.theme.ThemeSetting

/**
 * The object keeps a Context in a static field, which lint would otherwise flag.
 */
@SuppressLint("StaticFieldLeak")
object AppConfig {
    var isTestMode: Boolean = false
    var isPreviewMode: Boolean = false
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
    private val fbFanPageStatusPrefs: FBFanPageStatusPrefs by LazyDelegate(lazy { FBFanPageStatusPrefs(context) })
    val officialShopUrlPrefs: OfficialShopUrlPrefs by LazyDelegate(lazy { OfficialShopUrlPrefs(context) })
    val listPrefs: ListPrefs by LazyDelegate(lazy { ListPrefs(context) })
    val soldOutTypePrefs: SoldOutTypePrefs by LazyDelegate(lazy { SoldOutTypePrefs(context) })
    private val skuPrefs: SkuPrefs by LazyDelegate(lazy { SkuPrefs(context) })
    val memberPrefs: MemberPrefs by LazyDelegate(lazy { MemberPrefs(context) })
    private val referrerPrefs: ReferrerPrefs by LazyDelegate(lazy { ReferrerPrefs(context) })
    val appSettingPrefs: AppSettingPrefs by LazyDelegate(lazy { AppSettingPrefs(context) })
    private val shopStoreSettingPrefs: ShopStoreSettingPrefs by LazyDelegate(lazy { ShopStoreSettingPrefs(context) })

    val currencyConfig: CurrencyConfig by lazy { mergeConfig.currencyConfig }
    @get:JvmName("shopId")
    val shopId: Int by lazy { appInformation.shopId }
    val shopName by lazy { shopConfig.shopName }
    val shopDomain: String by lazy { shopConfig.domain }
    val companyName by lazy { appInformation.companyName }
    val packageName by lazy { appInformation.packageName }
    val appName by lazy { appInformation.appName }
    val versionCode by lazy { appInformation.versionCode }
    val checkoutSettings: Map<String, CheckoutSetting> by lazy { mergeConfig.checkoutSettings }
    val defaultLanguage by lazy { i18nSetting.defaultLanguage }
    val supportedLanguages by lazy { i18nSetting.supportedLanguages }

    // Server addresses read from the server section of the merged configuration
    val apiServer: String by LazyDelegate(lazy { serverConfig.apiServer }) { it.orEmpty() }
    /**
     * A server address absent from the config becomes an empty string rather than null, so callers
     * must treat "" as not configured.
     */
    val appServer: String by LazyDelegate(lazy { serverConfig.appServer }) { it.orEmpty() }
    val webServer: String by LazyDelegate(lazy { serverConfig.webServer }) { it.orEmpty() }
    val cdnServer: String by LazyDelegate(lazy { serverConfig.cdnServer }) { it.orEmpty() }
    val api2Server: String by LazyDelegate(lazy { serverConfig.api2Server }) { it.orEmpty() }
    val cyteRoServer: String by LazyDelegate(lazy { serverConfig.cyteRoServer }) { it.orEmpty() }
    val cmsServer: String by LazyDelegate(lazy { serverConfig.cmsServer }) { it.orEmpty() }
    val trackingServer: String by LazyDelegate(lazy { serverConfig.trackServer }) { it.orEmpty() }
    val graphQLServer: String by LazyDelegate(lazy { serverConfig.graphQLServer }) { it.orEmpty() }
    val appCdnServer: String by LazyDelegate(lazy { serverConfig.appCdnServer }) { it.orEmpty() }
    val serverEnvironment by lazy { serverConfig.environment }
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
}
