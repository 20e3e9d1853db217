package settings

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

/**
 * The device's location settings allow a position: it is asked for.
 */
class LocationSettingsSuccessListener(
    private val fragment: RetailStoreAddressSelectFragment,
) : OnSuccessListener<LocationSettingsResponse> {
    override fun onSuccess(response: LocationSettingsResponse) {
        fragment.locationViewModel.updateLocation()
    }
}
