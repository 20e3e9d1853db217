/*
 * Fills the fragment's address field from the first usable location fix. Location updates stop as
 * soon as a non-null fix arrives. The platform Geocoder then looks up one address. If the lookup
 * throws, finds nothing or leaves an empty line, the location view model is asked to update the
 * location instead.
 */
package app.retailstore.address

import android.location.Geocoder
import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import app.helpers.GeoLocation

class LocationObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<GeoLocation?> {

    override fun onChanged(location: GeoLocation?) {
        location?.let { currentLocation ->
            fragment.locationViewModel
                .run {
                    locationManager.stopLocationUpdates()
                    setLoading(false)
                    cancelUpdate()
                }

            // Without a geocoder nothing more happens, and updates have already been stopped.
            if (Geocoder.isPresent()) {
                try {
                    fragment.rootView.context.let {

                        val addresses = Geocoder(it).getFromLocation(currentLocation.latitude, currentLocation.longitude, 1)

                        if (addresses?.isNotEmpty() == true) {
                            val addressObj = addresses[0]
                            var address = addressObj.getAddressLine(0)

                            // Postal code and country are cut out of the line. For example, with
                            // postal code 100, "5 Main St 100" becomes "5 Main St " and keeps its
                            // trailing space.
                            addressObj.postalCode?.let { code -> address = address?.replace(code, "") }
                            addressObj.countryName?.let { country -> address = address?.replace(country, "") }

                            if (address.isNullOrEmpty()) {
                                fragment.locationViewModel.updateLocation()
                            } else {
                                fragment.addressEditText.setText(address)
                            }
                        } else {
                            fragment.locationViewModel.updateLocation()
                        }
                    }
                } catch (ex: Exception) {
                    fragment.locationViewModel.updateLocation()
                }
            }
        }
    }
}
