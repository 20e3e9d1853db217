/*
 * Description of another app that Gson reads from JSON: names, component and package names, an Int
 * minimum supported version, and a URL scheme.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class ThirdPartyAppInfo(
    @SerializedName("appName")
    val appName: String,
    @SerializedName("componentName")
    val componentName: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("minSupportVersion")
    val minSupportVersion: Int,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("urlScheme")
    val urlScheme: String
)
