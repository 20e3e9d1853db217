/*
 * Describes a shop's app configuration as one Gson-mapped data class, with each property bound to
 * a capitalised JSON key through SerializedName. Nested objects such as main tabs, reCAPTCHA,
 * TapPay and sales market settings are typed by their own classes.
 */
package app.config2

import com.google.gson.annotations.SerializedName

/**
 * Some flags are Int (IsCensor, IsLbs, IsNoSslValidation) and others are Boolean (IsNonGooglePlay,
 * IsDarkModeEnabled), so their JSON values must match those types. Only tapPay and
 * salesMarketSetting are nullable, but Gson fills fields by reflection, so a missing key can still
 * leave a non-null-typed property null at runtime.
 */
data class ShopProperties(
    @SerializedName("AndroidModulePermissions") val androidModulePermissions: Map<String, List<String>>,
    @SerializedName("AndroidStraasClientId") val androidStraasClientId: String,
    @SerializedName("AndroidVersionCode") val androidVersionCode: Int,
    @SerializedName("AndroidVersionName") val androidVersionName: String,
    @SerializedName("AppName") val appName: String,
    @SerializedName("BranchKey") val branchKey: String,
    @SerializedName("BrandIdentity") val brandIdentity: Int,
    @SerializedName("BrandLink1") val brandLink1: String,
    @SerializedName("BrandLink2") val brandLink2: String,
    @SerializedName("ColorTitle") val colorTitle: String,
    @SerializedName("FbAppId") val fbAppId: String,
    @SerializedName("FbClientToken") val fbClientToken: String,
    @SerializedName("GlobalLogLevel") val globalLogLevel: String,
    @SerializedName("iOSVersionName") val iOSVersionName: String,
    @SerializedName("IosStraasClientId") val iosStraasClientId: String,
    @SerializedName("IsCensor") val isCensor: Int,
    @SerializedName("IsLbs") val isLbs: Int,
    @SerializedName("IsNoSslValidation") val isNoSslValidation: Int,
    @SerializedName("LayoutType") val layoutType: String,
    @SerializedName("LoginStyle") val loginStyle: String,
    @SerializedName("MainTabs") val mainTabs: Map<String, MainTab>,
    @SerializedName("ShopId") val shopId: Int,
    @SerializedName("SideBarArrange") val sideBarArrange: List<String>,
    @SerializedName("ThemeColorId") val themeColorId: Int,
    @SerializedName("IsNonGooglePlay") val isNonGooglePlay: Boolean,
    @SerializedName("ReCaptchaConfig") val reCaptchaConfig: ReCaptchaConfig,
    @SerializedName("TapPay") val tapPay: TapPay?,
    @SerializedName("SalesMarketSetting") val salesMarketSetting: SalesMarketSetting?,
    @SerializedName("Style") val style: String,
    @SerializedName("IsDarkModeEnabled") val isDarkModeEnabled: Boolean
)
