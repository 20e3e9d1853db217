/*
 * Member location record; all seven fields are nullable, including both Boolean flags.
 */
package app.location.wrapper

data class MemberLocationWrapper(
    val locationId: Int?,
    val locationName: String?,
    val deliveryAddress: String?,
    val fullAddress: String?,
    val shippingType: String?,
    val isRetailStoreEnable: Boolean?,
    val isDefaultLocation: Boolean?
)
