package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.category.Category

/**
 * The product categories a coupon applies to; the list is null when the call failed.
 */
data class CyteRoProductCategoryReturnCode(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val categoryList: ArrayList<Category>?,
)
