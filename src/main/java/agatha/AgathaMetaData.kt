/*
 * Holds the device, app and user context that goes with each request body, serialized under the
 * listed JSON names.
 */
package agatha

import com.google.gson.annotations.SerializedName

data class AgathaMetaData(
    @SerializedName("lang")
    val lang: String,
    @SerializedName("appVersionSha")
    val appVersionSha: String,
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("shopId")
    val shopId: String,
    @SerializedName("market")
    val market: String,
    @SerializedName("env")
    val env: String,
    @SerializedName("guid")
    val guid: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("osVersion")
    val osVersion: String,
    @SerializedName("deviceName")
    val deviceName: String,
    @SerializedName("platform")
    val platform: String = "Android"
){
    fun toPathString() : String {
        // Joins seven fields with slashes and skips shopId, market, deviceName and platform; a
        // null guid or userId prints "-", as in env/-/42/osVersion.
        return "$lang/$appVersionSha/$appVersion/$env/${guid?:"-"}/${userId?:"-"}/$osVersion"
    }
}
