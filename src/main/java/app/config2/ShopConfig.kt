/*
 * Binds shop configuration JSON by key into one object. Nested types carry app information, debug
 * options, the active server hosts, third-party SDK entries and optional popup environments. Each
 * popup environment is a ServerEnv with its own complete ServerConfig. popupConfig is the only
 * field declared nullable, so it is the only one whose type admits absence.
 */
package app.config2

import com.google.gson.annotations.SerializedName

/**
 * Build-time shop settings with the shop's contact details and page links; modules are keyed by
 * module name, and a missing list or map comes back null from Gson despite the non-null types.
 */
data class ShopConfig(
    @SerializedName("appInformation")
    val appInformation: AppInformation,
    @SerializedName("colorFlavor")
    val colorFlavor: String,
    @SerializedName("debug")
    val debug: Debug,
    @SerializedName("enableDexGuard")
    val enableDexGuard: Boolean,
    @SerializedName("extraPermissions")
    val extraPermissions: List<String>,
    @SerializedName("modules")
    val modules: Map<String, Module>,
    @SerializedName("replaceGitVersion")
    val replaceGitVersion: Boolean,
    @SerializedName("serverConfig")
    val serverConfig: ServerConfig,
    @SerializedName("popupConfig")
    val popupConfig: List<ServerEnv>?,
    @SerializedName("thirdPartySDKInfoList")
    val thirdPartySDKInfoList: List<ThirdPartySDKInfo>,
    @SerializedName("shopName")
    val shopName: String,
    @SerializedName("domain")
    val domain: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("customerServiceUrl")
    val customerServiceUrl: String,
    @SerializedName("privacyPolicyUrl")
    val privacyPolicyUrl: String,
    @SerializedName("termsOfServiceUrl")
    val termsOfServiceUrl: String,
    @SerializedName("faqUrl")
    val faqUrl: String,
    @SerializedName("returnPolicyUrl")
    val returnPolicyUrl: String,
    @SerializedName("aboutUsUrl")
    val aboutUsUrl: String,
    @SerializedName("contactUsUrl")
    val contactUsUrl: String,
    @SerializedName("facebookUrl")
    val facebookUrl: String,
    @SerializedName("instagramUrl")
    val instagramUrl: String,
    @SerializedName("lineUrl")
    val lineUrl: String,
    @SerializedName("youtubeUrl")
    val youtubeUrl: String,
) {
    // One third-party SDK entry from thirdPartySDKInfoList, made of its name, an enable switch and
    // an optional option string. The option string is null when its key is missing.
    data class ThirdPartySDKInfo(
        @SerializedName("name")
        val name: String,
        @SerializedName("isEnable")
        val isEnable: Boolean,
        @SerializedName("option")
        val option: String?,
    )
}
