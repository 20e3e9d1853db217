package app.productcard

import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

/**
 * Function object mapping a product card to its image ratio and pictures; with no picture list
 * the single picture is used.
 */
object SoldCountSelector : (ProductCardEntity) -> Pair<CmsProductCardEdge, List<String>> {
    override fun invoke(productCard: ProductCardEntity) = Pair(
        productCard.imgRatio,
        productCard.multiplePicUrls.ifEmpty { listOf(productCard.singlePicUrl) }
    )
}
