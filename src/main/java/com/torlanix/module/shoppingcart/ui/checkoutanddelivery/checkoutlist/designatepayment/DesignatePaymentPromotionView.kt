/*
 * A compound view that inflates a horizontal list of promotions. init connects a PromotionAdapter
 * with a horizontal layout manager and dividers, and the layout editor preview gets one sample
 * item. setPromotions replaces the items and the click listener, redraws the whole list, then
 * scrolls to the first selected promotion.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.designatepayment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import promotion.PromotionAdapter
import promotion.PromotionItem
import shoppingcart.R
import app.download.lazyFindViewInView

class DesignatePaymentPromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val view: View = ViewGroup.inflate(
        context,
        R.layout.shoppingcart_checkout_designate_payment_promotion_layout,
        this
    )

    /**
     * This is resolved on first access. That happens in init, after the property above has already
     * inflated the layout into this view.
     */
    private val recyclerView: RecyclerView by view.lazyFindViewInView(
        R.id.checkout_designate_payment_promotion_recycler_view
    )

    private val promotionAdapter = PromotionAdapter()

    init {
        recyclerView.apply {
            adapter = promotionAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
        }

        // isInEditMode is true only in the layout editor preview, so the sample item never appears
        // in the running app.
        if (this.isInEditMode) {
            promotionAdapter.items = listOf(
                PromotionItem(
                    id = 123,
                    title = "展示用",
                    content = "很短的內容"
                )
            )
        }
    }

    fun setPromotions(data: List<PromotionItem>, listener: (Long) -> Unit) {
        promotionAdapter.apply {
            items = data
            this.listener = listener
            notifyDataSetChanged()
        }
        val index = promotionAdapter.items.indexOfFirst {
            it.selected
        }
        // When nothing is selected, indexOfFirst returns -1, which becomes 0 so the list scrolls
        // to its start.
        val position = index.takeIf { it >= 0 } ?: 0
        recyclerView.scrollToPosition(position)
    }
}
