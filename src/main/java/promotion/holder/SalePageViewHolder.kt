/*
 * Binds a product row backed by a SalePageItemView. Each bind stores the item's sale page in mData
 * and sets its id as the row's content description. It then hands the view the item plus a product
 * click listener for that position. The row click dispatcher is attached only once, at
 * construction.
 */
package promotion.holder

import app.cms.ui2.ProductClickListener
import app.infomodule.item.PromoteSalePageItem
import app.ui.click.ClickDispatcher as SalePageClickDispatcher
import com.torlanix.data.model.promotion.v3.SalePage
import promotionlist.PromotionProductListener
import promotionview.SalePageItemView

class SalePageViewHolder(
    private val mItemView: SalePageItemView,
    val listener: PromotionProductListener.Listener?
) : BaseViewHolder<PromoteSalePageItem>(mItemView) {

    /**
     * Set on every bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mData: SalePage

    init {
        mItemView.setOnClickListener(SalePageClickDispatcher(this))
    }

    override fun bind(wrapper: PromoteSalePageItem, position: Int) {
        mData = wrapper.salePage

        mItemView.contentDescription = mData.salePageId.toString()
        mItemView.setData(wrapper)
        mItemView.setSalePage(mData, ProductClickListener(this, wrapper, position))
    }

    companion object {
        /** The view type of a product row (PromoteSalePageItem). */
        const val TYPE_SALE_PAGE = 2
    }
}
