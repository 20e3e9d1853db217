/*
 * Applies pickup-map LiveData changes to the fragment, choosing the work by the type given at
 * construction. Found stores (type 2) become the view model's store list, and then a bounds
 * refresh is requested. A list to draw (type 3) replaces every marker on the map and sends the
 * picked store again. Bounds requests (type 1) frame all markers in the camera; marker changes
 * (types 4 and above) do the same, but only while no store is picked.
 */
package retailstore

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.torlanix.px.selectstore.model.RetailStoreWrapper
import com.torlanix.px.selectstore.pickupmap.RetailStorePickupMap

/**
 * Follows the pickup map's state; type 0 the picked store, 1 a request to show all markers,
 * 2 the stores found around the map's centre, 3 the stores to draw, 4 the drawn markers.
 */
class RetailStoreObserver(private val fragment: RetailStorePickupMap, private val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            // A null value, as sent when the pick is cleared, is ignored, so the panels keep the
            // last store's texts.
            0 -> (value as RetailStoreWrapper?)?.let { showStore(it) }
            1 -> showAllMarkers()
            2 -> {
                // Hiding the bar here ends the progress that was shown when the search started.
                fragment.progressBar.visibility = View.GONE
                @Suppress("UNCHECKED_CAST")
                fragment.viewModel.setRetailStores(value as List<RetailStoreWrapper>)
                fragment.viewModel.refreshBoundsEvent.setValue(Unit)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                drawStores(value as List<RetailStoreWrapper>)
            }
            else -> {
                // With no picked store the map frames every marker.
                if (fragment.viewModel.getSelectedStore() == null) {
                    showAllMarkers()
                }
            }
        }
    }

    private fun showStore(store: RetailStoreWrapper) {
        fragment.storeNameText.text = store.storeName
        fragment.storeAddressText.text = store.address
        fragment.pickUpTimeText.text = store.pickupTime
        fragment.weekdayOpenTimeText.text = store.weekdayOpenTime
        fragment.weekendOpenTimeText.text = store.weekendOpenTime
        // The panels slide in only when hidden, as they slide out together on a drag.
        if (fragment.retailStoreDetail.visibility != View.VISIBLE && fragment.retailStoreConfirmView.visibility != View.VISIBLE) {
            fragment.slideView(fragment.retailStoreDetail, View.VISIBLE, RetailStorePickupMap.Animation.DURATION_STORE_DETAIL_VIEW)
            fragment.slideView(fragment.retailStoreConfirmView, View.VISIBLE, RetailStorePickupMap.Animation.DURATION_CONFIRM_VIEW)
        }
    }

    private fun drawStores(stores: List<RetailStoreWrapper>) {
        val map = fragment.map
        map.clear()
        // mapNotNull drops any store for which addMarker returned null. The tag holds the store
        // id, so for example storeId 12 tags its marker 12.
        val markers = stores.mapNotNull { store ->
            map.addMarker(
                MarkerOptions()
                    .position(LatLng(store.latitude, store.longitude))
                    .icon(fragment.createMarkerIcon(store.selected, store.fullOrder))
            )?.also { it.tag = store.storeId }
        }
        fragment.viewModel.markers.value = markers
        // Sending the picked store again after a redraw refills the detail panel and keeps its
        // marker state current.
        fragment.viewModel.getSelectedStore()?.let { fragment.viewModel.storeChangedEvent.setValue(it) }
    }

    private fun showAllMarkers() {
        val markers: List<Marker> = fragment.viewModel.markers.value ?: return
        // LatLngBounds.Builder.build throws when no point was included, so an empty marker list
        // returns here before the builder is used.
        if (markers.isEmpty()) return
        val bounds = LatLngBounds.builder().apply { markers.forEach { include(it.position) } }.build()
        // This converts 48 dp of padding to pixels. At density 1.5 it gives 72 px and at 2.0 it
        // gives 96 px; toInt truncates any fraction.
        val padding = (48 * fragment.resources.displayMetrics.density).toInt()
        fragment.map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }
}
