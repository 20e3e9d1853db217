package app.jalrirel

import app.productcard.ProductCardEntity

/**
 * Declares one click callback that receives the clicked ProductCardEntity.
 */
interface IxroRixSingleItemCallback {
    fun onSingleItemClick(item: ProductCardEntity)
}
