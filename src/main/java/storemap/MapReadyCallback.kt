package storemap

import android.os.Message
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.torlanix.o2oshop.dotNet.CustomMapFragment

/**
 * Puts a marker on the map for every store of the fragment. Tapping a marker selects its store
 * for the directions button; tapping its info window opens the store's page. A single store
 * (the detail map) is selected and shown at once; the list map moves to the member's position
 * when the first one arrives.
 */
class MapReadyCallback(private val fragment: CustomMapFragment) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        fragment.googleMap = map
        map.clear()
        fragment.markers.clear()
        fragment.shopList.forEach { store ->
            val latitude = store.latitude?.toDoubleOrNull() ?: return@forEach
            val longitude = store.longitude?.toDoubleOrNull() ?: return@forEach
            val marker = map.addMarker(
                MarkerOptions().position(LatLng(latitude, longitude)).title(store.name).snippet(store.address)
            ) ?: return@forEach
            fragment.markers[marker.id] = StoreMarker(store, marker)
        }
        map.setOnMarkerClickListener { marker ->
            fragment.markers[marker.id]?.let {
                fragment.selectedMarker = it
                fragment.selectedStore = it.store
            }
            // false keeps the default: the info window opens and the camera centres the marker.
            false
        }
        map.setOnInfoWindowClickListener { marker ->
            if (fragment.markers.containsKey(marker.id)) {
                fragment.markerInfoHandler.sendMessage(Message.obtain(fragment.markerInfoHandler, 0, marker))
            }
        }
        addDirectionsButton()
        if (fragment.shopType == CustomMapFragment.MapShopType.SHOP_TYPE_DETAIL) {
            fragment.selectedMarker = fragment.markers.values.firstOrNull()
            fragment.selectedStore = fragment.selectedMarker?.store
            fragment.selectedMarker?.let { fragment.focusOnSelectedMarker(map) }
        }
    }

    /**
     * The directions button floats over the map in the fragment's container; it is taken away
     * with the view.
     */
    private fun addDirectionsButton() {
        val container = fragment.containerView ?: return
        if (fragment.coordinatorLayout != null) return
        val context = container.context
        val image = ImageView(context).apply {
            setImageResource(com.torlanix.R.drawable.o2o_map_directions)
            setOnClickListener(fragment.directionsClickListener)
        }
        val size = (48 * context.resources.displayMetrics.density).toInt()
        val coordinator = CoordinatorLayout(context).apply {
            addView(image, CoordinatorLayout.LayoutParams(size, size).apply {
                gravity = Gravity.BOTTOM or Gravity.END
                setMargins(size / 3, size / 3, size / 3, size / 3)
            })
        }
        fragment.mapImage = image
        fragment.coordinatorLayout = coordinator
        container.addView(coordinator, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
