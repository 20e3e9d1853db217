/*
 * Binds a related-works item to its view: the item's own click listener is installed first, then
 * its list of works is handed to the view for display, each time the holder is bound.
 */
package app.product.viewholder

import android.view.View
import app.resources.ViewIds
import productitems.RelatedWorksItem
import app.ixrorix.RelatedWorksView
import ui.adapter.ViewHolderBase

class IxroRixViewHolder(itemView: View) : ViewHolderBase<RelatedWorksItem>(itemView) {
    private val relatedWorksView: RelatedWorksView = itemView.findViewById(ViewIds.product_staff_board_related_works)

    override fun bind2(element: RelatedWorksItem, position: Int) {
        relatedWorksView.setItemClickListener(element.itemClickListener)
        relatedWorksView.populate(element.relatedWorks, true)
    }
}
