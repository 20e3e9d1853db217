package app.category.tagcard

import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import com.torlanix.category.ui.SmallListProductCardComponentView
import app.resources.ViewIds

/**
 * Looks up the product image of a small list product card.
 */
class SmallListProductImageFinder(
    private val smallProductCardView: SmallListProductCardComponentView,
) : () -> ProductInfoSmallImageView {
    override fun invoke(): ProductInfoSmallImageView {
        return smallProductCardView.root.findViewById(ViewIds.product_card_product_img)
    }
}
