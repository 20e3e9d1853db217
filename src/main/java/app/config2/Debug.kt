/*
 * Debug switches that Gson reads from JSON, each under the key beside it. Keys such as
 * enableCrashLytices must match the JSON spelling exactly.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class Debug(
    @SerializedName("enableCrashLytices")
    val enableCrashLytices: Boolean,
    @SerializedName("enableLog")
    val enableLog: Boolean,
    @SerializedName("isDataLoggable")
    val isDataLoggable: Boolean,
    @SerializedName("isGodMode")
    val isGodMode: Boolean,
    @SerializedName("overWriteHostVerify")
    val overWriteHostVerify: Boolean,
    @SerializedName("isScreenshot")
    val isScreenshot: Boolean
)
