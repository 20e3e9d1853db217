/*
 * Binds a horizontal row of product cards. It sets the background and padding from the item's
 * spaceInfo. It then gives the inner RecyclerView a new layout manager, a fresh item decoration
 * sized to the product count and a new ProductCardAdapter. Card clicks are passed on to the
 * product listener, and cmsType is handed to the adapter as its page type.
 */
package app.cms.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.buyagain.ProductCardAdapter
import app.buyagain.ProductItemDecoration
import app.cms.CmsAdapter
import app.cms2.CmsProductListItem
import app.resources.ViewIds
import com.torlanix.cms.CmsPageType

internal class CmsBuyAgainViewHolder(
    itemView: View,
    var cmsType: CmsPageType,
    var onCmsProductClickListener: CmsAdapter.ProductClickListener
) : BaseViewHolder<Any>(itemView) {
    override fun bind(productA: Any) {
        val productListTempProduct = productA as CmsProductListItem
        val spaceInfo = productListTempProduct.spaceInfo
        val dateOrInvisibleFlag = productListTempProduct.title.isTurnOn
        // When spaceInfo is null, neither background nor padding is changed.
        if (spaceInfo != null) {
            SpaceBackgroundBinder.applyBackground(spaceInfo, itemView)
            // Defaults are 5dp top and bottom and no side padding.
            var paddingTop = DpConverter.dpToPx(itemView, 5.0f)
            var paddingLeft = DpConverter.dpToPx(itemView, 0.0f)
            var paddingRight = DpConverter.dpToPx(itemView, 0.0f)
            var paddingBottom = DpConverter.dpToPx(itemView, 5.0f)
            val screenHeight = itemView.resources.displayMetrics.heightPixels
            val screenWidth = itemView.resources.displayMetrics.widthPixels
            // Custom values scale against screen width for the sides and against screen height for
            // top and bottom. They apply to every item, whatever its position.
            if (spaceInfo.spacingSetting.equals("custom", true)) {
                var num = spaceInfo.paddingLeft
                if (num != null) {
                    paddingLeft = PercentUtils.scaleValue(num, screenWidth, 100)
                }

                num = spaceInfo.paddingRight
                if (num != null) {
                    paddingRight = PercentUtils.scaleValue(num, screenWidth, 100)
                }

                num = spaceInfo.paddingBottom
                if (num != null) {
                    paddingBottom = PercentUtils.scaleValue(num, screenHeight, 100)
                }

                num = spaceInfo.paddingTop
                if (num != null) {
                    if (!dateOrInvisibleFlag) {
                        // Top is computed inline with integer math, multiplying before dividing:
                        // 10 on a 2000px-high screen gives 200px. It is skipped when
                        // title.isTurnOn is true.
                        paddingTop = num * screenHeight / 100
                    }
                }
            }
            itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
        val recyclerView = itemView.findViewById<RecyclerView>(ViewIds.cms_buy_again_list)
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, 0, false)
        // The decoration is replaced on every bind, so it uses the current product count even
        // after the holder is recycled.
        if (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDecoration(ProductItemDecoration(itemView.context, productListTempProduct.products?.size ?: 0))
        val productCardAdapter = ProductCardAdapter()
        // A null product list becomes an empty list here and a count of 0 for the decoration
        // above.
        productCardAdapter.products = productListTempProduct.products ?: emptyList()
        productCardAdapter.onItemClick = {
            onCmsProductClickListener.onProductClick(it)
        }
        productCardAdapter.pageType = cmsType
        recyclerView.adapter = productCardAdapter
    }
}
