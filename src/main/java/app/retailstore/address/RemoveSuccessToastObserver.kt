/*
 * Shows a short toast with the fixed removal success text for each RemoveAddressBookSuccessEvent.
 * The event's id is not read, so every removal shows the same text.
 */
package app.retailstore.address

import android.widget.Toast
import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import app.resources.StringIds

class RemoveSuccessToastObserver(
    private val fragment: RetailStoreAddressSelectFragment,
) : Observer<RemoveAddressBookSuccessEvent> {

    override fun onChanged(event: RemoveAddressBookSuccessEvent) {
        Toast.makeText(
            fragment.context,
            fragment.resources.getString(
                StringIds.retail_store_delivery_address_book_remove_success),
            Toast.LENGTH_SHORT
        ).show()
    }

}
