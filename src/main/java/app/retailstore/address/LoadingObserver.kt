/*
 * While loading, shows the location loading bar and hides the GPS button; otherwise it does the
 * reverse, so exactly one of them is visible.
 */
package app.retailstore.address

import android.view.View
import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class LoadingObserver(private val fragment: RetailStoreAddressSelectFragment) :
    Observer<Boolean> {

    override fun onChanged(isLoading: Boolean) {
        fragment.locationLoadingBar.visibility =
            if (isLoading) View.VISIBLE else View.GONE
        fragment.gpsBtn.visibility = if (isLoading) View.GONE else View.VISIBLE
    }
}
