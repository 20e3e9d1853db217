package shipping.wrapper

/**
 * name and isChecked are mutable, so copies can diverge from the list item when edited.
 */
data class ShippingDataWrapper(var name: String, val id: Long, val displayName: String, val countryId: Int, val countryName: String, val deliveryTypeId: Int, var isChecked: Boolean)
