package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery
import java.math.BigDecimal

/**
 * Describes one SKU combination, with its ids, quantities, visibility and prices, mapped from the
 * sale page query with both prices turned into BigDecimal.
 */
data class SKUPropertySet(
    val goodsSKUId: Int?,
    val propertySet: String?,
    val saleProductSKUId: Int?,
    val onceQty: Int?,
    val propertyNameSet: String?,
    val isShow: Boolean?,
    val price: BigDecimal?,
    val suggestPrice: BigDecimal?,
    val cartonQty: Int?
) {
    /**
     * Every field except the two prices is copied as it is.
     */
    constructor(bffSKUProperty: Android_salePageQuery.SkuPropertySetList) : this(
        goodsSKUId = bffSKUProperty.goodsSKUId,
        propertySet = bffSKUProperty.propertySet,
        saleProductSKUId = bffSKUProperty.saleProductSKUId,
        onceQty = bffSKUProperty.onceQty,
        propertyNameSet = bffSKUProperty.propertyNameSet,
        isShow = bffSKUProperty.isShow,
        price = bffSKUProperty.price?.let {
            // Built from the price's string form, so that text must parse as a decimal; a null
            // price stays null.
            BigDecimal(it.toString())
        },
        suggestPrice = bffSKUProperty.suggestPrice?.let {
            // Uses the same string conversion and null handling as price.
            BigDecimal(it.toString())
        },
        cartonQty = bffSKUProperty.cartonQty
    )
}
