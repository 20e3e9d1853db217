/*
 * Receives nearby-pickup-store events for the fragment and reads their isExpanded flag, but both
 * branches are empty, so no event changes anything.
 */
package app.retailstore.address

import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import app.selectstore.pickuplist.ShowNearbyPickupStoreEvent

class StateFlagObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<ShowNearbyPickupStoreEvent> {

    override fun onChanged(event: ShowNearbyPickupStoreEvent) {
        fragment.apply {
            // Neither state triggers any action.
            if (event.isExpanded) {
            } else {
            }
        }
    }
}
