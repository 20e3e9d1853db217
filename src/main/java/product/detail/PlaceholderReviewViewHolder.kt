/*
 * A review-list row holder whose bind does nothing, so the row shows its inflated layout as is.
 */
package product.detail

import android.view.View
import product.model.ProductSpacerModel
import ui.adapter.ViewHolderBase

class PlaceholderReviewViewHolder(itemView: View) : ViewHolderBase<ProductSpacerModel>(itemView) {

    override fun bind2(obj: ProductSpacerModel?, flags: Int) {
    }
}
