/*
 * Gson wrapper for the materialList array of quick entry items.
 */
package app.quickentry

import com.google.gson.annotations.SerializedName

data class MaterialList(
    @SerializedName("materialList")
    val materialList: List<QuickEntryItem>,
)
