/*
 * Shows pay promotion items in a horizontal list through a PayPromotionAdapter that reports taps
 * back to this view, which routes the tapped item's url.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.promotionpayment

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.payment.PayPromotionAdapter
import app.checkout.payment.PayPromotionItemWrapper
import callero.Router

/**
 * A row of a pay type's promotion banners; tapping a banner opens its link.
 */
class PayPromotionListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs), PayPromotionAdapter.PromotionItemClickListener {

    /**
     * Passing this view as the adapter's listener is why onItemClick below receives the taps.
     */
    private val promotionAdapter = PayPromotionAdapter(this)

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = promotionAdapter
    }

    fun setUpList(items: List<PayPromotionItemWrapper>) {
        promotionAdapter.submitList(items)
    }

    override fun onItemClick(url: String) {
        // The link opens with the view's own context.
        Router.routeLink(url).navigate(context, null)
    }
}
