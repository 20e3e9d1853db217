/*
 * Custom ConstraintLayout for the cart page's retail-store delivery row. The init block inflates
 * its layout into itself and keeps references to the title, edit icon, shipping-time and
 * delivery-store views. bind fills them from a PromotionInfo and reads the selected shipping type
 * from RetailStorePrefs each time it runs.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.prefs.RetailStorePrefs
import app.resources.LayoutRes2
import app.resources.ViewIds
import app.shoppingcart.promotion.PromotionInfo
import app.ui.click.ClickDispatcher
import com.torlanix.base.views.custom.IconTextView
import shipping.ShippingType

class ShoppingCartRetailStoreSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, defaultStyle) {

    val titleText: TextView

    val editIcon: IconTextView

    val shippingTimeText: TextView

    val shippingTimeGroup: Group

    val deliveryStoreText: TextView

    val deliverGroup: Group

    lateinit var presenter: ShippingType

    init {
        val view = inflate(context, LayoutRes2.shoppingcart_retail_store_selector, this)
        titleText = view.findViewById(ViewIds.shoppingcart_retail_store_selector_title_text)
        editIcon = view.findViewById(ViewIds.shoppingcart_retail_store_selector_edit_img)
        shippingTimeText = view.findViewById(ViewIds.shoppingcart_retail_store_selector_shipping_time)
        shippingTimeGroup = view.findViewById(ViewIds.shoppingcart_retail_store_selector_shipping_time_group)
        deliveryStoreText = view.findViewById(ViewIds.shoppingcart_retail_store_selector_delivery_store)
        deliverGroup = view.findViewById(ViewIds.shoppingcart_retail_store_selector_deliver_group)
    }

    /**
     * Shows the selector with the store's earliest delivery time; the edit icon shows, and a tap
     * opens the store picker, only when the store may be changed.
     */
    fun bind(info: PromotionInfo) {
        visibility = VISIBLE
        val timeMessage = info.nearestAvailableTimeMessage
        // A null message and an empty message both hide the whole time group, not just the text.
        if (timeMessage.isNullOrEmpty()) {
            shippingTimeGroup.visibility = GONE
        } else {
            shippingTimeGroup.visibility = VISIBLE
            shippingTimeText.text = timeMessage
        }
        editIcon.visibility = if (info.isRetailStoreEditable) VISIBLE else GONE
        // the cart's store as the presenter kept it just before (RetailStorePrefs): a tap opens the picker at its tab
        presenter = ShippingType.from(RetailStorePrefs.getInstance(context).selectedShippingType)
        // Passing null clears any earlier listener, so rebinding a row that was editable with a
        // non-editable info removes its click handler.
        setOnClickListener(if (info.isRetailStoreEditable) ClickDispatcher(this) else null)
    }

    companion object {

        const val defaultStyle: Int = 0
    }
}
