/*
 * Holds one SKU property option and its property set strings, copied unchanged from the sale page
 * query.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class SKUProperty(
    val name: String?,
    val propertySet: String?,
    val propertyNameSet: String?
) {
    constructor(bffSKUProperty: Android_salePageQuery.PropertyList) : this(
        name = bffSKUProperty.name,
        propertySet = bffSKUProperty.propertySet,
        propertyNameSet = bffSKUProperty.propertyNameSet
    )
}
