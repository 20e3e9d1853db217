/*
 * Toggles the visibility of the fragment's address-book list from the size of each list it
 * observes.
 */
package app.retailstore.address

import android.view.View
import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class AddressBooksObserver(private val fragment: RetailStoreAddressSelectFragment) :
    Observer<List<*>> {

    override fun onChanged(addressBooksList: List<*>) {
        when {
            // Only emptiness matters here, so the element type of the List<*> is never checked.
            addressBooksList.isEmpty() -> fragment.addressBooksRecyclerView.visibility = View.GONE
            else -> fragment.addressBooksRecyclerView.visibility = View.VISIBLE
        }
    }
}
