/*
 * Passes each location fix from the LocationListener callback straight into the view model's
 * location LiveData.
 */
package app.retailstore

import app.helpers.GeoLocation
import app.helpers.LocationListener

class LocationUpdateListener(
    private val viewModel: RetailStoreLocationViewModel,
) : LocationListener {

    override fun onLocation(location: GeoLocation) {
        this.viewModel.location.postValue(location)
    }

}
