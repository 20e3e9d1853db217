/*
 * Function object that, on every invocation, looks up the ProductImagePagerView by id inside the
 * root view of the buy-again product card.
 */
package app.buyagain

import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView
import app.resources.ViewIds

internal class ProductImageFinder(private val productCard: CmsBuyAgainProductCardComponentView) :
    () -> ProductImagePagerView {
    override fun invoke(): ProductImagePagerView {
        return productCard.root.findViewById(ViewIds.product_card_product_img)
    }
}
