/*
 * Holds two theme color strings read by Gson from camel-case JSON keys.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class ThemeColorInfo(
    @SerializedName("mainThemeColor") val mainThemeColor: String,
    @SerializedName("subThemeColor") val subThemeColor: String
)
