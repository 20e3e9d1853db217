/*
 * When an address-book entry is chosen, puts its address in the text field and submits both that
 * address and its id to the view model.
 */
package app.retailstore.address

import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class AddressSelectionObserver(
    private val fragment: RetailStoreAddressSelectFragment
) : Observer<SelectAddressBookEvent> {

    override fun onChanged(event: SelectAddressBookEvent) {
        val addressBook = event.wrapper
        fragment.addressEditText.setText(addressBook.address)
        fragment.viewModel.submitAddress(
            address = addressBook.address,
            addressId = addressBook.id
        )
    }
}
