/*
 * Wraps a product card entity as a list row of view type 0 with no position; data returns the
 * wrapped product.
 */
package layout.items

import app.productcard.ProductCardEntity

class ProductCardItem(val product: ProductCardEntity): LayoutItem<ProductCardEntity> {

    override fun getPosition(): Int? {
        return null
    }

    override val data: ProductCardEntity
        get() = product

    override val type: Int
        get() = TYPE

    companion object {
        const val TYPE = 0
    }

}
