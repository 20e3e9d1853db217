package shipping.wrapper

/**
 * displayName and isChecked are mutable, so copies can diverge from the list item when edited.
 */
data class ShippingDataWrapper(var displayName: String, val shippingAreaId: Long, val shippingAreaName: String, val countryId: Int, val countryName: String, val deliveryId: Int, var isChecked: Boolean)
