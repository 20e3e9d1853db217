/*
 * Supplies, on each invocation, the favorite button found by id under the given product
 * component's root view.
 */
package app.cms.ui2

import app.resources.ViewIds
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.cms.views.CmsSmallProductComponentView

class FavoriteButtonProvider(private val view: CmsSmallProductComponentView) : () -> FavoriteButton {
  override fun invoke(): FavoriteButton {
    return view.root.findViewById(ViewIds.product_card_fav_button)
  }
}
