package app.config2

import com.google.gson.annotations.SerializedName

/**
 * JSON key "value" fills displayName, and a missing "lang" leaves localization null.
 */
data class Module(
    @SerializedName("value")
    val displayName: String,
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("lang")
    val localization: Map<String, String>?,
) {
    /**
     * The module's value as the config sends it, such as the fan page id of the FacebookPage
     * module.
     */
    val value: String
        get() = displayName
}
