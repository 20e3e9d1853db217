package app.config2

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the shop's Firebase Dynamic Links setting: the URI prefix its short links are
 * made under.
 */
data class FdlInfo(
    @field:SerializedName("domainUriPrefix")
    val domainUriPrefix: String?,
)
