/*
 * Forwards a row click to the ShippingRadioView's listener, passing the position stored in its
 * holder; with no listener set, the click does nothing.
 */
package shipping.view

import android.view.View
import shipping.ShippingType

/**
 * type = 0：選取此配送方式
 * 其他：海外配送時選擇運送方式，否則選擇區域
 */
class ShippingItemClickListener(private val radioView: ShippingRadioView, private val wrapper: app.cart.callback.ShippingOption, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> radioView.listener?.onSelect(radioView.holder.position, wrapper)
            else -> {
                // Compares the profile type string with the enum constant's name, so only the
                // exact text Oversea matches.
                if (wrapper.displayShippingType.shippingProfileTypeDef == ShippingType.Oversea.name) {
                    // Oversea uses the first delivery type's id; an empty deliveryTypeList selects
                    // nothing.
                    wrapper.displayShippingType.deliveryTypeList.firstOrNull()?.let {
                        radioView.listener?.onDeliveryTypeSelect(it.id)
                    }
                } else {
                    // Every non-Oversea profile type lands here.
                    radioView.listener?.onAreaSelect(radioView.holder.position, wrapper)
                }
            }
        }
    }
}
