/*
 * A no-argument callback that shows a tooltip on the product card's cart button, but only once the
 * SKU dialog reports the item was added.
 */
package app.productcard

import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.product.sku.ProductSKUDialogFragment

class ProductCardAddToCartAction(
    val skuDialogFragment: ProductSKUDialogFragment,
    val productCardView: ProductCardComponentView
) : () -> Unit {
    override fun invoke() {
        if (skuDialogFragment.isAddedToShoppingCart) {
            AddToCartTooltip(productCardView.context, productCardView.addToShoppingCartButton).show()
        }
    }
}
