/*
 * Gson model of the Appier SDK options: each field is nullable and mapped by an explicit JSON key,
 * so an absent key gives null.
 */
package app.sdk.config

import com.google.gson.annotations.SerializedName

data class AppierSdkOptionInfo(
    @SerializedName("appId")
    val appId: String?,
    @SerializedName("senderId")
    val senderId: String?,
    @SerializedName("blacklist")
    val blacklist: Blacklist?,
    @SerializedName("userIdType")
    val userIdType: String?
) {
    /**
     * The key list is nullable too, so the blacklist itself and its list can each be missing.
     */
    data class Blacklist(
        @SerializedName("profileParamKeys")
        val profileParamKeys: List<String>?
    )
}
