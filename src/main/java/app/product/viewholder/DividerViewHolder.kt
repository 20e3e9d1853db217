/*
 * Holds a divider row that carries no item data: its elevation is set once when the holder is
 * created, and binding changes nothing.
 */
package app.product.viewholder

import android.view.View
import androidx.core.view.ViewCompat
import productitems.ProductFilterMarker
import ui.adapter.ViewHolderBase

class DividerViewHolder(itemView: View) : ViewHolderBase<ProductFilterMarker>(itemView) {

    init {
        ViewCompat.setElevation(itemView, 1f)
    }

    override fun bind2(element: ProductFilterMarker, position: Int) {}
}
