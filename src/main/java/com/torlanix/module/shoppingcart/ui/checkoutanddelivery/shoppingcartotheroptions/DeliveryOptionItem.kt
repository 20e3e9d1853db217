package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shoppingcartotheroptions

import com.torlanix.data.model.shoppingcart.v4.DeliveryType
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef

/**
 * A row of the other delivery options: the header of a temperature group (no delivery type) or
 * one delivery type of that group.
 */
class DeliveryOptionItem(val temperature: TemperatureTypeDef, val deliveryType: DeliveryType?) {

    fun isSelected(): Boolean = deliveryType?.isSelected == true
}
