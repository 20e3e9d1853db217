/*
 * Handles the pickup map's buttons according to the kind given at construction. Kind 0 confirms
 * the picked store on the server inside the fragment's lifecycle scope. On a success code it
 * writes that store to RetailStorePrefs as the retail-store pickup choice and finishes the picking
 * activity. Any other kind searches again at the camera's centre through the view model, whose
 * result arrives on reSearchEvent.
 */
package retailstore

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.prefs.RetailStorePrefs
import com.torlanix.data.model.px.AvailableLocationReturnCode
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.pickupmap.RetailStorePickupMap
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.launch
import shipping.ShippingType

/**
 * The pickup map's buttons: kind 0 confirms the picked store as the member's pickup store, any
 * other kind looks for stores around the map's centre.
 */
class RetailStoreClickListener(private val fragment: RetailStorePickupMap, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> {
                // With no store picked, the click does nothing and the progress bar is left as it
                // is.
                val store = viewModel.getSelectedStore() ?: return
                fragment.progressBar.visibility = View.VISIBLE
                // The fragment's lifecycle scope cancels the request when the fragment is
                // destroyed.
                fragment.lifecycleScope.launch {
                    try {
                        val result = viewModel.confirmStore(store)
                        when (result.returnCode) {
                            // Any other return code leaves the prefs untouched and the screen
                            // open; only the progress bar is hidden.
                            AvailableLocationReturnCode.Success, AvailableLocationReturnCode.SuccessWithResult -> {
                                RetailStorePrefs.getInstance(fragment.requireContext()).run {
                                    selectedShippingType = ShippingType.RetailStorePickup.name
                                    // Server values take priority; the picked store's own id and
                                    // name are used when the result leaves them null.
                                    locationId = result.locationId ?: store.storeId
                                    locationStoreName = result.locationName ?: store.storeName
                                    isLocationStoreEnable = result.isEnableRetailStore
                                    isDefaultLocation = false
                                }
                                (fragment.context as? SelectRetailStoreActivity)?.handleFinishAction()
                            }
                            else -> {}
                        }
                    } catch (e: Throwable) {
                        ErrorHandler.handleError(e)
                    } finally {
                        // Because this is in finally, the bar is hidden after success, after an
                        // unhandled code and after an error.
                        fragment.progressBar.visibility = View.GONE
                    }
                }
            }
            else -> {
                val target = fragment.map.cameraPosition.target
                fragment.progressBar.visibility = View.VISIBLE
                fragment.fadeView(fragment.searchLayout, View.GONE, RetailStorePickupMap.Animation.DURATION)
                // Passing null when the mode is off leaves the store kind unfiltered; true limits
                // the search to retail stores. RetailStoreObserver type 2 hides the progress bar
                // again when the found stores arrive.
                viewModel.reSearch(target.latitude, target.longitude, if (fragment.isRetailStoreEnableMode) true else null)
            }
        }
    }
}
