/*
 * Supplies, on each invocation, the product card ConstraintLayout found by id under the product
 * component's root view.
 */
package app.cms.ui2

import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ViewIds
import com.torlanix.cms.views.CmsSmallProductComponentView

class ProductCardViewProvider(private val view: CmsSmallProductComponentView) : () -> ConstraintLayout {
  override fun invoke(): ConstraintLayout {
    return view.root.findViewById(ViewIds.cms_product_card_view)
  }
}
