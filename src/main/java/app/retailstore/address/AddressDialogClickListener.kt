/*
 * Handles a choice in the dialog for the address book entry addressId. Action 0 opens the address
 * book web view in edit mode for that entry. Any other action value removes the entry through
 * RemoveAddressBookCoroutine, with error reporting on.
 */
package app.retailstore.address

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import com.torlanix.web.AddressBooksWebViewFragment
import kotlinx.coroutines.launch

class AddressDialogClickListener(val fragment: RetailStoreAddressSelectFragment,
        val addressId: Long, val action: Int)
    : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        when (action) {
            0 -> {
                fragment.openAddressBookWebView(AddressBooksWebViewFragment.EditType.Edit, addressId)
            }
            else -> {
                val viewModel = fragment.viewModel
                // The launch is tied to the view model scope, not the dialog, so the removal goes
                // on after the dialog closes.
                viewModel.viewModelScope.launch {
                    RemoveAddressBookCoroutine(
                                     reportErrors = true,
                                     viewModel = viewModel,
                                     addressBookId = addressId
                    )()
                }
            }
        }
    }
}
