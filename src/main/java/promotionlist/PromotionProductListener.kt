package promotionlist

import app.infomodule.item.PromoteSalePageItem
import categorytree.multilayer.CategoryTreeItem
import com.torlanix.data.model.promotion.v3.SalePage

/**
 * What the rows of a promotion's product list report to their screen.
 */
object PromotionProductListener {

    interface Listener {
        /** A product row's sale page was tapped. */
        fun onClick(salePage: SalePage)

        /** The product of row [position] was tapped. */
        fun onPromoteSalePageClick(item: PromoteSalePageItem, position: Int)

        /** A category of the product filter was picked. */
        fun onProductSelected(item: CategoryTreeItem)
    }
}
