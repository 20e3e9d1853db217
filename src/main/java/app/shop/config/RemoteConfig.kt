/*
 * Feature switches and settings for several app modules, read by Gson from one flat JSON object;
 * the login checklist holds LoginCheckItem entries, and the proxy logger takes a domain and a list
 * of accepted events.
 */
package app.shop.config

import com.google.gson.annotations.SerializedName

/**
 * Each annotated key such as boardModule/isEnable is one literal name containing slashes, not a
 * nested path; the last two fields have no annotation, so their property names are used as keys.
 */
data class RemoteConfig (
    @SerializedName("boardModule/isEnable")
    val isBoardModuleEnabled: Boolean,

    @SerializedName("inAppUpdate/isEnable")
    val isInAppUpdateEnabled: Boolean,

    @SerializedName("o2oFeature/brandIdentityType/isFixed")
    val isBrandIdentityFixed: Boolean,

    @SerializedName("reCaptcha/isEnable")
    val isRecaptchaEnabled: Boolean,

    @SerializedName("sessionManagement/isEnable")
    val isSessionManagementEnabled: Boolean,

    @SerializedName("sessionManagement/loginChecklist")
    val sessionManagementLoginCheckList: List<LoginCheckItem>,

    @SerializedName("appProxyLogger/isEnable")
    val isAppProxyLoggerEnabled: Boolean,

    @SerializedName("appProxyLogger/domain")
    val appProxyLoggerDomain: String,

    @SerializedName("appProxyLogger/acceptEvents")
    val appProxyLoggerAcceptEvents: List<String>,

    @SerializedName("nonHttpsExternalBrowser/isEnable")
    val isNonHttpsExternalBrowserEnabled: Boolean,
    val defaultPreciseSearch: Boolean,

    val smartTagEnabled: Boolean
)
