/*
 * Read-only data for a shipping area list view; all fields are val, so changes need copy(), and
 * selectedArea may be null.
 */
package shipping.wrapper

import com.torlanix.data.model.shoppingcart.v4.ShippingArea

data class ShippingAreaListViewDataWrapper(
        val canOverseaShipping: Boolean,
        val hasAbroadStorePickup: Boolean,
        val areaList: List<ShippingArea>,
        val subAreaList: List<ShippingArea>,
        val selectedArea: ShippingArea?,
        val isAllSubShippingAreasPopulated: Boolean
)
