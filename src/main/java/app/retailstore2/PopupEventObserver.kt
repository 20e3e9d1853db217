/*
 * Updates a store-list popup's views from observed events, with the branch picked by the
 * constructor's type code rather than by the event's class. Types 1, 2 and the fallback cast the
 * event to one specific class, so pairing a type with another event class throws
 * ClassCastException. Types 1 and 2 show the header and give the event's list to the popup's
 * adapter, 0 shows the empty state, and 3 dismisses the popup.
 */
package app.retailstore2

import android.view.View
import androidx.lifecycle.Observer
import app.retailstore.address.ShowListEvent
import app.retailstore.address.ShowListWithoutCurrentStoreEvent
import app.retailstore.address.ShowPopupLoadingEvent
import com.torlanix.px.selectstore.storelistpopup.RetailStoreListPopup

class PopupEventObserver(private val owner: RetailStoreListPopup, private val type: Int) : Observer<Any> {
    override fun onChanged(event: Any) {
        when (type) {
            0 -> {
                owner.binding.headerGroup.visibility = View.GONE
                owner.binding.emptyGroup.visibility = View.VISIBLE
            }
            1 -> {
                val showListEvent = event as ShowListEvent
                owner.binding.headerGroup.visibility = View.VISIBLE
                owner.binding.emptyGroup.visibility = View.GONE
                owner.adapter.setItems(showListEvent.list)
            }
            2 -> {
                val showListWithoutCurrentStoreEvent = event as ShowListWithoutCurrentStoreEvent
                owner.binding.headerGroup.visibility = View.VISIBLE
                owner.binding.emptyGroup.visibility = View.GONE
                // Only type 2 also forces the list container visible.
                owner.binding.listContainer.visibility = View.VISIBLE
                owner.adapter.setItems(showListWithoutCurrentStoreEvent.list)
            }
            3 -> {
                owner.dismiss()
            }
            else -> {
                // Any type outside 0 to 3 lands here and must be observing ShowPopupLoadingEvent.
                owner.binding.progressBar.visibility = if ((event as ShowPopupLoadingEvent).shouldShow) View.VISIBLE else View.GONE
            }
        }
    }
}
