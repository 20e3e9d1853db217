/*
 * Vertical LinearLayout that shows checkout pay-type rows through CheckoutListAdapter, which binds
 * the rows into this view. bind receives the click listener held at the time setTagList is called,
 * so set the listener first. A bubble hint kept in disposer is dismissed when the view leaves the
 * window.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.checkout.ui.CheckoutListAdapter
import app.checkout.ui.CheckoutRadioListener
import app.cart.callback.PayTypeItem
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail
import kotlin.jvm.JvmOverloads
import app.ui.bubble.BubbleHintPopup

class CheckoutListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {
    init {
        orientation = VERTICAL
    }

    @JvmField
    val adapter = CheckoutListAdapter()
    /**
     * Assigned from outside; dismissed in onDetachedFromWindow after the superclass detach runs.
     */
    var disposer: BubbleHintPopup? = null
    private var itemClickListener: CheckoutRadioListener? = null

    override fun onDetachedFromWindow() = super.onDetachedFromWindow().also {
        disposer?.dismiss()
    }

    fun setOnCheckoutViewItemClickListener(listener: CheckoutRadioListener?) {
        itemClickListener = listener
    }

    /**
     * Shows one radio row per pay type; the shop's pay type settings give each row its bank
     * details.
     */
    fun setTagList(items: List<PayTypeItem>, settings: List<ShopPayTypeDisplaySettingDetail?>?) {
        // Null setting entries are removed before binding. A null settings list is passed on as
        // null, not as an empty list.
        adapter.bind(this, items, settings?.filterNotNull(), itemClickListener)
    }
}
