/*
 * Supplies, each time it is invoked, the add-to-cart button looked up by id under the given
 * product component's root view.
 */
package app.cms.ui2

import android.view.View
import app.resources.ViewIds
import com.torlanix.cms.views.CmsSmallProductComponentView

class AddToCartButtonProvider(private val view: CmsSmallProductComponentView)
  : () -> View {
  override fun invoke(): View {
    return view.root.findViewById(ViewIds.product_card_add_to_shopping_cart)
  }
}
