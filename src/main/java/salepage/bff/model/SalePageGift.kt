/*
 * Holds one gift entry from the sale page query, with its id, picture URL, title and selling
 * quantity.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class SalePageGift(
    val salePageId: Int?,
    val picUrl: String?,
    val title: String?,
    val sellingQty: Int?
) {
    /**
     * Each field maps one to one, with nulls kept.
     */
    constructor(
        salePageGiftList: Android_salePageQuery.SalePageGiftList
    ) : this(
        salePageId = salePageGiftList.salePageId,
        picUrl = salePageGiftList.picUrl,
        title = salePageGiftList.title,
        sellingQty = salePageGiftList.sellingQty
    )
}
