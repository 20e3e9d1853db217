/*
 * Maps a view click to a store selection page action chosen by the action code. Code 0 shows the
 * store list popup and code 1 opens the address book web view to add an entry. Code 2 starts
 * locating through the location settings request, and code 3 hides the blur overlay and the
 * history address list. Any other code opens the app settings screen with request code 1002.
 */
package app.retailstore.address

import android.view.View
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import com.torlanix.px.selectstore.storelistpopup.RetailStoreListPopup
import com.torlanix.web.AddressBooksWebViewFragment
import app.util2.Navigator

class RetailStoreAddressClickListener(val fragment: RetailStoreAddressSelectFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                RetailStoreListPopup().show(fragment.childFragmentManager, "StoreListPopup")
            }
            1 -> {
                fragment.openAddressBookWebView(AddressBooksWebViewFragment.EditType.Add, null)
            }
            2 -> {
                fragment.locationViewModel.pendingUpdate = true
                fragment.isLocating = true
                fragment.requestLocationSettings()
            }
            3 -> {
                fragment.blurView.visibility = View.GONE
                fragment.historyAddressRecyclerView.visibility = View.GONE
            }
            else -> {
                Navigator.openAppSettings(fragment.requireActivity(), 1002)
            }
        }
    }
}
