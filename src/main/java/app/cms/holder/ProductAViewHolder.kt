/*
 * Binds a product card A item onto an itemView that is itself a small product component. It sets
 * the accessibility description first, then hands the item, its card edge and the shared click
 * listener to the view, and finally applies spacing from the item's row, column and title state.
 */
package app.cms.holder

import android.view.View
import app.cms.CmsAdapter
import app.cms2.CmsProductCardAItem
import app.util2.AccessibilityHelper
import com.torlanix.cms.views.CmsSmallProductComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.salepagev2info.SalePageKindDef

class ProductAViewHolder(
    itemView: View,
    mOnCmsProductClickListener: CmsAdapter.ProductClickListener,
) : BaseViewHolder<CmsProductCardAItem>(itemView) {
    private var clickListener: CmsAdapter.ProductClickListener = mOnCmsProductClickListener

    /**
     * The cast runs on the first access in bind, so itemView must be a
     * CmsSmallProductComponentView or binding throws ClassCastException.
     */
    private val productView: Lazy<CmsSmallProductComponentView> = lazy { itemView as CmsSmallProductComponentView }

    override fun bind(productA: CmsProductCardAItem) {
        // Hidden sale pages are identified by their code, all others by their id
        AccessibilityHelper.setProductContentDescription(
            itemView,
            if (SalePageKindDef.Hidden.name == productA.product?.statusDef) productA.product?.salePageCode else productA.product?.salePageId?.toString(),
        )

        productView.value.bindProduct(
            productA,
            productA.cardEdge ?: CmsProductCardEdge(1.0),
            clickListener,
        )
        productView.value.applyCardSpacing(productA.spaceInfo, productA.rowIndex, productA.columnIndex, productA.title.isTurnOn())
    }
}
