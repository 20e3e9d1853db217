/*
 * Submits the typed address to the fragment's view model when Enter is pressed, after hiding the
 * keyboard.
 */
package app.retailstore.address

import android.view.KeyEvent
import android.view.View
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import app.download.hideKeyboard

class AddressEnterKeyListener(private val fragment: RetailStoreAddressSelectFragment) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down half of Enter acts, so the matching key-up does not submit a second
        // time.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            fragment.context?.hideKeyboard(fragment.rootView)
            val enteredAddress = fragment.addressEditText.text.toString()
            if (enteredAddress.isNotEmpty()) {
                fragment.viewModel.submitAddress(address = enteredAddress)
            }
        }

        // Returning false leaves the key event unconsumed, so the view still gets its default
        // handling.
        return false
    }
}
