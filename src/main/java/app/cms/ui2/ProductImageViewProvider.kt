package app.cms.ui2

import app.resources.ViewIds
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.cms.views.CmsSmallProductComponentView

/**
 * Looks up the product image pager in the card's root each time it is invoked.
 */
class ProductImageViewProvider(private val view: CmsSmallProductComponentView)
  : () -> ProductImagePagerView {
  override fun invoke(): ProductImagePagerView {
    return view.root.findViewById(ViewIds.product_card_product_img)
  }
}
