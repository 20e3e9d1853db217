package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery

/**
 * One SKU dimension of a major (e.g. colour): its title, the name shown for the chosen value, and
 * the values to pick from, with null entries dropped.
 */
data class SkuData(
    val title: String?,
    val displayPropertyName: String?,
    val propertyList: List<SKUProperty>?
) {
    constructor(bffSkuList: Android_salePageQuery.SkuList) : this(
        title = bffSkuList.title,
        displayPropertyName = bffSkuList.displayPropertyName,
        propertyList = bffSkuList.propertyList?.filterNotNull()?.map { SKUProperty(it) }
    )
}
