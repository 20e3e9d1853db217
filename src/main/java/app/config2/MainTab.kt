/*
 * Gson model of a main tab, binding capitalized JSON keys to its display name, its type and two
 * nullable string maps.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class MainTab(
    @field:SerializedName("Localization") val localization: Map<String, String>?,
    @field:SerializedName("ModuleDisplayName") val moduleDisplayName: String,
    @field:SerializedName("ModuleType") val moduleType: String,
    @field:SerializedName("ModuleInfo") val moduleInfo: Map<String, String>?,
)
