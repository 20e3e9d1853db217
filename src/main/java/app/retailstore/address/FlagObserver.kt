/*
 * Observes PickupStabilityMarker values for the fragment but ignores each one, so attaching it
 * changes nothing.
 */
package app.retailstore.address

import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import app.selectstore.pickuplist.PickupStabilityMarker

class FlagObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<PickupStabilityMarker?> {

    override fun onChanged(error: PickupStabilityMarker?) {
        // The event triggers no action.
    }
}
