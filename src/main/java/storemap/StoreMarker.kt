package storemap

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.torlanix.data.model.newo2o.LocationListDataList

/**
 * A store and the marker that shows it on the map.
 */
class StoreMarker(val store: LocationListDataList, val marker: Marker) {

    fun latLng(): LatLng = marker.position
}
