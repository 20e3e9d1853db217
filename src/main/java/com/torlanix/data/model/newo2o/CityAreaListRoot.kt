/*
 * Gson fills the city list reply; the cities sit in a mutable list whose rows the app tags by
 * type.
 */
package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

/**
 * The cities that have stores, each with its areas.
 */
data class CityAreaListRoot(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val cityAreaListData: CityAreaListData
) {
    /**
     * Declared non-null, but Gson fills it reflectively, so a missing List key still leaves lists
     * null.
     */
    data class CityAreaListData(
        @SerializedName("List")
        val lists: ArrayList<CityAreaListDataList>,
        @SerializedName("IsOverseaLocationExist")
        val isOverseaLocationExist: Boolean
    )
}
