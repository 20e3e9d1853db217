/*
 * Flattens the optional more-info query result into non-null fields: a missing object or field
 * becomes an empty string, or 0 for the product id.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class MoreInfoData(
    val salePageId: String,
    val saleProductId: Int,
    val saleProductTitle: String,
    val saleProductDescContent: String,
) {
    constructor(info: Android_salePage_extraQuery.MoreInfo?) : this(
        salePageId = info?.salePageId ?: "",
        saleProductId = info?.saleProductId ?: 0,
        saleProductTitle = info?.saleProductTitle ?: "",
        saleProductDescContent = info?.saleProductDescContent ?: ""
    )
}
