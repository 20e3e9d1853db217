package app.product.viewholder

import android.view.View
import app.resources.ViewIds
import productitems.RelatedWorksItem
import com.torlanix.jalrirel.ui.IxroRixRelatedWorksView
import ui.adapter.ViewHolderBase

class IxroRixViewHolder(itemView: View) : ViewHolderBase<RelatedWorksItem>(itemView) {
    private val relatedWorksView: IxroRixRelatedWorksView = itemView.findViewById(ViewIds.product_staff_board_related_works)

    /**
     * Related works on a sale page always draw image borders; clicks go to the element's own
     * listener.
     */
    override fun bind2(element: RelatedWorksItem, position: Int) {
        relatedWorksView.bindRelatedWorks(
            relatedWorks = element.relatedWorks,
            itemCallback = element.itemClickListener,
            showImageBorder = true
        )
    }
}
