/*
 * Gson-mapped grid settings: row count, column count and a paging flag, each nullable.
 */
package app.quickentry

import com.google.gson.annotations.SerializedName

data class Arrangement(
    @SerializedName("displayRowCount")
    val displayRowCount: Int?,
    @SerializedName("displayColumnCount")
    val displayColumnCount: Int?,
    @SerializedName("isPagingEnable")
    val isPagingEnable: Boolean?
)
