package app.category.tagcard

import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import com.torlanix.category.ui.ListProductCardComponentView
import app.resources.ViewIds

/**
 * Looks up the product image view of a list product card.
 */
class ListProductImageFinder(
    private val productCardView: ListProductCardComponentView,
) : () -> ProductInfoSmallImageView {

    override fun invoke(): ProductInfoSmallImageView {
        return productCardView.root.findViewById(ViewIds.product_card_product_img)
    }
}
