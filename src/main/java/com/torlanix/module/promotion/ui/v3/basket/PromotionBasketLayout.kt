package com.torlanix.module.promotion.ui.v3.basket

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.StringIds
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import promotion.basket.PromotionBasketAdapter

/**
 * The basket of a promotion engine page: the sale pages the member picked for the promotion, each
 * with its quantity, or a note that nothing is picked yet.
 */
class PromotionBasketLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Told when a picked sale page is removed or its quantity changed.
     */
    interface BasketListener {
        fun onDeleteItem(salePage: PromotionEngineCalculateSalePage)

        fun onChangeQty(salePage: PromotionEngineCalculateSalePage, qty: Int)
    }

    private val adapter = PromotionBasketAdapter()

    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = this@PromotionBasketLayout.adapter
    }

    private val emptyView = TextView(context).apply {
        setText(StringIds.promotion_empty_basket)
        gravity = Gravity.CENTER
    }

    /**
     * The sale pages now in the basket.
     */
    val salePages: List<PromotionEngineCalculateSalePage>
        get() = adapter.items.map { it.salePage }

    /**
     * The sale pages now in the basket, as the promotion page reads them.
     */
    val basketItemList: List<PromotionEngineCalculateSalePage>
        get() = salePages

    init {
        orientation = VERTICAL
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setSalePages(emptyList())
    }

    fun setListener(listener: BasketListener) {
        adapter.mListener = listener
    }

    /**
     * Shows [salePages] as the basket's content.
     */
    fun setSalePages(salePages: List<PromotionEngineCalculateSalePage>) {
        adapter.items = salePages.map { PromotionBasketAdapter.ItemWrapper(it, null, false) }
        adapter.notifyDataSetChanged()
        emptyView.visibility = if (salePages.isEmpty()) View.VISIBLE else View.GONE
        recyclerView.visibility = if (salePages.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Takes the sale page's SKU out of the basket.
     */
    fun removeItem(salePageId: Long, skuId: Long, quantity: Int) {
        setSalePages(salePages.filterNot { it.salePageId == salePageId && it.saleProductSKUId == skuId })
    }

    /**
     * Shows [salePages] again after their quantities or stock changed.
     */
    fun updateSalePages(salePages: List<PromotionEngineCalculateSalePage>) {
        setSalePages(salePages)
    }
}
