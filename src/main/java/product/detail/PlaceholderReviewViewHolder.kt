package product.detail

import android.view.View
import product.model.ProductSpacerModel
import ui.adapter.ViewHolderBase

/**
 * Binds nothing; the cast only rejects a wrong model type.
 */
class PlaceholderReviewViewHolder(itemView: View) : ViewHolderBase(itemView) {

    override fun bind(obj: Any?, flags: Int) {
        val thisObj: ProductSpacerModel? = obj as ProductSpacerModel?
    }
}
