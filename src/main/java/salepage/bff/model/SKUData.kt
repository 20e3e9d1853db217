/*
 * Holds one SKU selection axis, its title and its SKUProperty options, from the sale page query.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class SKUData(
    val title: String?,
    val propertyList: List<SKUProperty>?,
    val displayPropertyName: String?
) {
    /**
     * A null property list stays null, while null entries inside a present list are dropped.
     */
    constructor(bffSkuList: Android_salePageQuery.SkuList) : this(
        title = bffSkuList.title,
        propertyList = bffSkuList.propertyList?.mapNotNull { it?.let { SKUProperty(it) } },
        displayPropertyName = bffSkuList.displayPropertyName
    )
}
