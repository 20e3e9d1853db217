/*
 * Carries the store list that goToRetailStoreMap posts through pickupState.
 */
package selectstore.ui

import com.torlanix.px.selectstore.model.RetailStoreWrapper

data class GoToRetailStoreMapEvent(
    val retailStorePickupList: List<RetailStoreWrapper>
)
