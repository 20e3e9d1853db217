/*
 * Callbacks fired by ShippingItemClickListener for option, delivery-type and area choices.
 */
package shipping.view

interface ShippingTypeListener {
    fun onSelect(position: Int, wrapper: app.cart.callback.ShippingOption)
    fun onDeliveryTypeSelect(id: Int)
    fun onAreaSelect(position: Int, wrapper: app.cart.callback.ShippingOption)
}
