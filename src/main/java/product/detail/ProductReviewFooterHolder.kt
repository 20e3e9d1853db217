/*
 * Binds a product review footer row: each bind replaces the row's click listener with a
 * DispatchingClickListener that carries this holder and the product id model, which may be null.
 */
package product.detail

import android.view.View
import android.widget.TextView
import app.click.DispatchingClickListener
import app.resources.ViewIds
import product.model.ProductIdModel
import ui.adapter.ViewHolderBase

class ProductReviewFooterHolder(itemView: View) : ViewHolderBase<ProductIdModel?>(itemView) {

    val context = itemView.context

    val footerText = itemView.findViewById<TextView>(ViewIds.product_review_footer_text)

    override fun bind2(item: ProductIdModel?, position: Int) {
        itemView.setOnClickListener(DispatchingClickListener(this, item))
    }
}
