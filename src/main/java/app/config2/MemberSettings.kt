package app.config2

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the config's "memberSettings" section: the member setting's number.
 */
data class MemberSettings(
    @SerializedName("value")
    val value: Int,
)
