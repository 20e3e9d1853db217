/*
 * Gson-mapped discount entry with a type code plus price and percent amounts, both BigDecimal so
 * JSON decimals keep their exact digits.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class CyteRo(
    @SerializedName("DiscountTypeDef")
    val discountTypeDef: Int?,
    @SerializedName("DiscountPrice")
    val discountPrice: BigDecimal?,
    @SerializedName("DiscountPercent")
    val discountPercent: BigDecimal?
)
