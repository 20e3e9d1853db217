/*
 * Gson reads the JSON key selectedValue into ratio, which may be null.
 */
package com.torlanix.data.model.cms.attribute.productA

import com.google.gson.annotations.SerializedName

data class CardEdgeScale(
    @SerializedName("selectedValue")
    val ratio: String?
)
