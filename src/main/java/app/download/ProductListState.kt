package app.download

import app.paging.PagingOutput
import app.productcard.ProductCardEntity

/**
 * A page of products to show: the [dataList] with its [paging], whether to show it even when
 * nothing changed ([forceShow]), and the search [provider] that answered.
 */
data class ProductListState(
    val dataList: List<ProductCardEntity>,
    val paging: PagingOutput,
    val forceShow: Boolean,
    val provider: String
)
