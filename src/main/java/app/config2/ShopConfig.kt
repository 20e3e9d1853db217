package app.config2

import com.google.gson.annotations.SerializedName

/**
 * Build-time shop settings; modules are keyed by module name, and a missing list or map comes back
 * null from Gson despite the non-null types.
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
    @SerializedName("thirdPartySDKInfoList")
    val thirdPartySDKInfoList: List<ThirdPartySDKInfo>,
) {
    /**
     * Per-SDK switch; option is nullable since some SDKs carry no extra setting.
     */
    data class ThirdPartySDKInfo(
        @SerializedName("name")
        val name: String,
        @SerializedName("isEnable")
        val isEnable: Boolean,
        @SerializedName("option")
        val option: String?,
    )
}
