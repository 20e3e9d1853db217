/*
 * Holds app identity and store details that Gson reads from JSON: names, bundle and package ids,
 * Facebook settings, URL schemes, shop id, version and store links.
 */
package app.config2

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing JSON key can leave a non-null field null or zero.
 */
data class AppInformation(
    @SerializedName("appName")
    val appName: String,
    @SerializedName("bundleId")
    val bundleId: String,
    @SerializedName("faceBookRefScheme")
    val faceBookRefScheme: String,
    @SerializedName("fbAppId")
    val fbAppId: String,
    @SerializedName("fbClientToken")
    val fbClientToken: String,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("refScheme")
    val refScheme: String,
    @SerializedName("pushScheme")
    val pushScheme: String,
    @SerializedName("shopId")
    val shopId: Int,
    @SerializedName("versionCode")
    val versionCode: Int,
    @SerializedName("versionName")
    val versionName: String,
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("appStoreUrl")
    val appStoreUrl: String,
    @SerializedName("playStoreUrl")
    val playStoreUrl: String
)
