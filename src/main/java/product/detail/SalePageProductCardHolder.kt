/*
 * Binds a product card from a ProductCardModel with RelatedProductTracking as the add-to-cart mode
 * and a tracking label, then sets it up with the sale page. The item view must be a
 * SmallProductCardComponentView, or the cast fails when the holder is built.
 */
package product.detail

import android.view.View
import app.resources.StringIds
import com.torlanix.category.ui.SmallProductCardComponentView
import product.model.ProductCardModel
import tracking.RelatedProductTracking
import ui.adapter.ViewHolderBase

class SalePageProductCardHolder(itemView: View) : ViewHolderBase<ProductCardModel>(itemView) {

    val productCard = itemView as SmallProductCardComponentView

    override fun bind2(item: ProductCardModel, position: Int) {
        item as ProductCardModel

        productCard.setAddShoppingCartMode(
            RelatedProductTracking()
        )

        itemView.context.getString(StringIds.ga_data_category_favorite_productpage_relate_product).let {
            productCard.setTracking(it)
        }

        productCard.setup(item.salePage)
    }

}
