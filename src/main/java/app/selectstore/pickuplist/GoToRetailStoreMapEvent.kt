/*
 * Immutable event holding the retail store list it was built with.
 */
package app.selectstore.pickuplist

import com.torlanix.px.selectstore.model.RetailStoreWrapper

internal data class GoToRetailStoreMapEvent(val retailStorePickupList: List<RetailStoreWrapper>)
