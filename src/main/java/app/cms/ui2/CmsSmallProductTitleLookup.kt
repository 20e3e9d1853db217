/*
 * Function object that finds the product title TextView in the small product component's root each
 * time it is called.
 */
package app.cms.ui2

import android.widget.TextView
import app.resources.ViewIds
import com.torlanix.cms.views.CmsSmallProductComponentView

class CmsSmallProductTitleLookup(private val view: CmsSmallProductComponentView) : () -> TextView {
    override fun invoke() = view.root.findViewById<TextView>(ViewIds.product_card_title)
}
