/*
 * Shows a short toast saying the location request failed whenever a value arrives, null included.
 */
package app.retailstore.address

import android.widget.Toast
import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import app.retailstore.RetailStoreStabilityMarker
import resources.R

class LocationErrorObserver(private val fragment: RetailStoreAddressSelectFragment) :
    Observer<RetailStoreStabilityMarker?> {

    override fun onChanged(errorCode: RetailStoreStabilityMarker?) {
        // The marker itself is never read, so every change produces the same message.
        val message = R.string.retail_store_delivery_request_location_failed
        Toast.makeText(fragment.rootView.context, fragment.getString(message), Toast.LENGTH_SHORT).show()
    }
}
