/*
 * Shows each ShowErrorToastEvent's message as a short toast in the fragment's context. There is no
 * fallback text, so the toast shows whatever message the event carries.
 */
package app.retailstore.address

import android.widget.Toast
import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class ToastErrorObserver(
    private val fragment: RetailStoreAddressSelectFragment,
) : Observer<ShowErrorToastEvent> {

    override fun onChanged(event: ShowErrorToastEvent) {
        Toast.makeText(
            fragment.context,
            event.message,
            Toast.LENGTH_SHORT
        ).show()
    }

}
