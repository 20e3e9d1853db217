/*
 * Binds a list of CMS products to buy-again product cards in a RecyclerView, one card per product.
 * onCreateViewHolder builds each card with the current pageType. onBindViewHolder fills the card
 * from the product at that position and routes clicks on it through ClickDispatcher to
 * onItemClick. products, pageType and onItemClick are plain properties the caller sets before the
 * list is shown.
 */
package app.buyagain

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicklistener.ClickDispatcher
import app.productcard.ProductCardEntity
import com.torlanix.cms.CmsPageType
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

class ProductCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var products: List<CmsProduct> = emptyList()
    /**
     * Read only when a holder is created, so changing it later affects only cards built
     * afterwards.
     */
    var pageType: CmsPageType = CmsPageType.MainPage
    var onItemClick: ((CmsProduct) -> Unit)? = null

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ProductCardViewHolder
        val item = products[position]
        val onItemClick = onItemClick
        vh.productCard.setupCmsProduct(
            ProductCardEntity.fromCmsProduct(
                item,
                CmsProductCardEdge(1.0),
                false,
            ),
        )
        vh.productCard.setOnClickListener(ClickDispatcher(onItemClick, item))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return ProductCardViewHolder(
            CmsBuyAgainProductCardComponentView(
                parent.context,
                null,
                pageType,
            ),
        )
    }
}
