package com.torlanix.data.model.salepage

import com.google.gson.annotations.SerializedName
import salepage.bff.model.SalePageRealTimeData2
import java.math.BigDecimal

/**
 * The prices and sale status of a sale page at this moment, which override those of the cached
 * sale page info. A null value means the server gave none, and the cached value is kept.
 */
data class SalePageRealTimeData(
    @SerializedName("Price")
    val price: BigDecimal? = null,
    @SerializedName("SuggestPrice")
    val suggestPrice: BigDecimal? = null,
    @SerializedName("MinPrice")
    val minPrice: BigDecimal? = null,
    @SerializedName("MaxPrice")
    val maxPrice: BigDecimal? = null,
    @SerializedName("MinSuggestPrice")
    val minSuggestPrice: BigDecimal? = null,
    @SerializedName("MaxSuggestPrice")
    val maxSuggestPrice: BigDecimal? = null,
    @SerializedName("StatusDef")
    val statusDef: String? = null,
) {
    constructor(data: SalePageRealTimeData2) : this(
        price = data.price,
        suggestPrice = data.suggestPrice,
        minPrice = data.minPrice,
        maxPrice = data.maxPrice,
        minSuggestPrice = data.minSuggestPrice,
        maxSuggestPrice = data.maxSuggestPrice,
        statusDef = data.statusDef,
    )

    companion object {
        /**
         * The shared "no real-time data" value; callers compare against it by identity.
         */
        @JvmField
        val EMPTY = SalePageRealTimeData()
    }
}
