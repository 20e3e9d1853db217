/*
 * Resolves the product image pager inside the card's content view by its id; the search is
 * repeated whenever invoked, since nothing is cached.
 */
package unnamed

import app.resources.ViewIds
import com.torlanix.base.views.productinfo.ProductImagePagerView

class ProductImageLookup(cardView: GridListProductCardComponentView) : Function0<ProductImagePagerView?> {
    @JvmField
    val cardView: GridListProductCardComponentView
    override fun invoke(): ProductImagePagerView {
        return cardView.contentView.findViewById(ViewIds.product_card_product_img)
    }

    init {
        this.cardView = cardView
    }
}
