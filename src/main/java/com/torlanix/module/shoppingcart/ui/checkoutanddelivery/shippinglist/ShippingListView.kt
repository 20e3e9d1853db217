package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shippinglist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.cart.callback.ShippingOption
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail
import shipping.view.ShippingRadioView
import shipping.view.ShippingTypeListener

/**
 * Vertical list of the shipping options of the checkout step, one ShippingRadioView each.
 */
class ShippingListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {
    init {
        orientation = VERTICAL
    }

    private var itemClickListener: ShippingTypeListener? = null

    /**
     * Only stores the listener; rows bound afterwards get it.
     */
    fun setOnShippingViewItemClickListener(listener: ShippingTypeListener?) {
        itemClickListener = listener
    }

    /**
     * Replaces the rows with one per option; the shop's shipping settings give each row its
     * display details.
     */
    fun setDeliveryWrappers(wrappers: List<ShippingOption>, settings: List<ShopShippingTypeDisplaySettingDetail>?) {
        removeAllViews()
        wrappers.forEachIndexed { position, wrapper ->
            val radioView = ShippingRadioView(context)
            radioView.setOnCheckRadioClickListener(itemClickListener)
            radioView.bindData(position, wrapper, settings)
            addView(radioView)
        }
    }
}
