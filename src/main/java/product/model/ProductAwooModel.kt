/*
 * Product-details item pairing a sale page card with its category and position.
 */
package product.model

import app.productcard.ProductCardEntity
import com.torlanix.product.ProductDetailsModel

data class ProductAwooModel(
    val salePage: ProductCardEntity,
    val categoryId: Int,
    val position: Int,
) : ProductDetailsModel
