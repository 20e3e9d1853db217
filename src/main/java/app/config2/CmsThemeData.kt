/*
 * Theme response that Gson reads from JSON: a result flag with an error message, theme colour and
 * global style data, and a Long timestamp.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class CmsThemeData(
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("themeColorInfo")
    val themeColorInfo: ThemeColorInfo,
    @SerializedName("globalStyleData")
    val globalStyleData: GlobalStyleData,
    @SerializedName("timeStamp")
    val timeStamp: Long
)
