/*
 * On any touch, sets the fragment's suppressFocusChange flag and hides the keyboard from the
 * address field; returning false lets the touch pass on to the list.
 */
package app.retailstore.address

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import app.download.hideKeyboard

class AddressTouchListener(
    private val fragment: RetailStoreAddressSelectFragment,
    private val recyclerView: RecyclerView
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        fragment.suppressFocusChange = true
        recyclerView.context.hideKeyboard(fragment.addressEditText)
        return false
    }
}
