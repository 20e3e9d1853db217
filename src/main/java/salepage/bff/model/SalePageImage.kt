/*
 * Copies one image entry from the sale page query into a model, passing each field through
 * unchanged, nulls included.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class SalePageImage(
    val picUrl: String?,
    val skuPropertyNameSet: String?,
    val type: String?
) {
    constructor(bffImageList: Android_salePageQuery.ImageList) : this(
        picUrl = bffImageList.picUrl,
        skuPropertyNameSet = bffImageList.skuPropertyNameSet,
        type = bffImageList.type,
    )
}
