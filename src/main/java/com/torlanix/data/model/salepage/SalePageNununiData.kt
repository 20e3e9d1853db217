/*
 * Turns one nununi GraphQL query result into a flat model of tags and SalePageShort products, so
 * the rest of the code works apart from the generated query types.
 */
package com.torlanix.data.model.salepage

import com.torlanix.graphql.api.Android_nununiDataQuery
import java.math.BigDecimal

data class SalePageNununiData(
    val tags: List<Android_nununiDataQuery.Tag>,
    val productList: List<SalePageShort>,
) {

    /**
     * Null entries are dropped and a missing list becomes empty. Tags are cut to the first ten.
     */
    constructor(data: Android_nununiDataQuery.NununiInfo) : this(
        tags = data.tags?.filterNotNull()?.take(10)
            ?: emptyList(),
        productList = data.productInfo?.productList?.filterNotNull()
            ?.map { product ->
                SalePageShort().apply {
                    // A missing id becomes 0, and a missing favourite or sold-out flag becomes
                    // false.
                    SalePageId = product.id ?: 0
                    Title = product.title
                    PicUrl = product.imageSrc
                    // Converting through toString lets any numeric type become a BigDecimal. A
                    // missing price, like a missing suggested price, becomes zero.
                    Price = product.price?.let { value -> value.toString().toBigDecimal() } ?: BigDecimal.ZERO
                    SuggestPrice = product.suggestPrice?.let { value -> value.toString().toBigDecimal() } ?: BigDecimal.ZERO
                    IsFav = product.isFav ?: false
                    IsSoldOut = (product.isSoldOut ?: false)
                }
            } ?: emptyList(),
    )
}
