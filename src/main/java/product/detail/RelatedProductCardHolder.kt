/*
 * Binds a related-product card from a ProductAwooModel. The item view must be a
 * SmallProductCardComponentView, or the cast fails when the holder is built. Each bind sets an
 * AwooProductTracking add-to-cart mode and a tracking label, then sets up the card with the sale
 * page.
 */
package product.detail

import android.view.View
import app.resources.StringIds
import com.torlanix.category.ui.SmallProductCardComponentView
import product.model.ProductAwooModel
import tracking.AwooProductTracking
import ui.adapter.ViewHolderBase

class RelatedProductCardHolder(itemView: View) : ViewHolderBase<ProductAwooModel>(itemView) {

    private val productCard = itemView as SmallProductCardComponentView

    override fun bind2(item: ProductAwooModel, position: Int) {
        item as ProductAwooModel

        productCard.setAddShoppingCartMode(
            AwooProductTracking()
        )

        productCard.setTracking(
            itemView.context.getString(StringIds.ga_data_category_favorite_productpage_relate_product)
        )

        productCard.setup(item.salePage)
    }
}
