/*
 * Supplies, each time it is invoked, the suggested-price text view found by id under the
 * component's root.
 */
package app.cms.ui2

import android.widget.TextView
import app.resources.ViewIds
import com.torlanix.cms.views.CmsSmallProductComponentView

class SuggestPriceViewProvider(private val view: CmsSmallProductComponentView) : () -> TextView {
  override fun invoke(): TextView {
    return view.root.findViewById(ViewIds.product_card_suggest_price)
  }
}
