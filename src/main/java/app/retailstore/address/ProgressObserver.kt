/*
 * Shows or hides the address progress bar from each state's shouldShow flag, and asserts that the
 * state is non-null.
 */
package app.retailstore.address

import android.view.View
import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class ProgressObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<ProgressBarState?> {

    override fun onChanged(it: ProgressBarState?) {
        fragment.addressProgressBar.visibility = if (it!!.shouldShow) View.VISIBLE else View.GONE
    }
}
