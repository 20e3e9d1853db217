package productholder

import android.view.View
import productmodel.ProductTabModel
import ui.adapter.ViewHolderBase

/**
 * The row the sticky tabs rest on until the list scrolls past it; it shows nothing itself.
 */
class ProductTabViewHolder(itemView: View) : ViewHolderBase<ProductTabModel>(itemView) {
    override fun bind2(item: ProductTabModel?, position: Int) {
    }
}
