package product.model

import app.productcard.ProductCardEntity
import com.torlanix.product.ProductDetailsModel

/**
 * A recommended product's card in the second screen, at [position] among the recommendations.
 */
data class ProductCardModel(
    val salePage: ProductCardEntity,
    val categoryId: Int,
    val position: Int,
) : ProductDetailsModel
