package app.config2

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the shop's Firebase Dynamic Links setting: the URI prefix its short links are
 * made under, where a link sends someone without the app ("WEB" or "APP") and the iOS app's
 * App Store id. The last two may be absent.
 */
data class FdlInfo(
    @field:SerializedName("domainUriPrefix")
    val domainUriPrefix: String?,
    @field:SerializedName("fallbackType")
    val fallbackType: String? = null,
    @field:SerializedName("appStoreId")
    val appStoreId: String? = null,
)
