/*
 * Shows a dialog for each ShowAddressBookPopupEvent it observes. The dialog is about one address
 * book entry and offers cancel, edit and remove buttons. All of its texts come from the fragment's
 * resources.
 */
package app.retailstore.address

import android.app.AlertDialog
import androidx.lifecycle.Observer
import app.dialog.DialogActionListener
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import app.resources.StringIds

class AddressBookPopupObserver(
    private val fragment: RetailStoreAddressSelectFragment,
) : Observer<ShowAddressBookPopupEvent> {

    override fun onChanged(event: ShowAddressBookPopupEvent) {
        val addressBookId = event.id
        // Edit and remove both use AddressDialogClickListener with the event's id. They differ
        // only in the last argument: 0 for the negative button and 1 for the positive. Cancel uses
        // the shared store-address listener. Because the dialog is cancelable, it can also be
        // dismissed without any button listener running.
        AlertDialog.Builder(fragment.context)
            .setTitle(fragment.resources.getString(StringIds.sidebar_location_book))
            .setMessage(
                fragment.resources.getString(StringIds.retail_store_delivery_address_book_popup_message))
            .setNeutralButton(fragment.resources.getString(StringIds.cancel),
                DialogActionListener.storeAddressSelectListener)
            .setNegativeButton(fragment.resources
                .getString(StringIds.retail_store_delivery_address_book_popup_edit),
                AddressDialogClickListener(fragment,
                    addressBookId,
                    0))
            .setPositiveButton(fragment.resources
                .getString(StringIds.retail_store_delivery_address_book_popup_remove),
                AddressDialogClickListener(fragment,
                    addressBookId,
                    1))
            .setCancelable(true)
            .show()
    }
}
