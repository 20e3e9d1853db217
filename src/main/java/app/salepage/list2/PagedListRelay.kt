/*
 * Relays each emitted value into the view model's paged-list live data for one service page, and
 * drops the value when that page has no entry.
 */
package app.salepage.list2

import androidx.lifecycle.Observer
import com.torlanix.px.telremex.PxTelreMexMainViewModel
import com.torlanix.px.telremex.data.ServicePageWrapper

class PagedListRelay(
        private val viewModel: PxTelreMexMainViewModel,
        private val wrapper: ServicePageWrapper
): Observer<Any> {
    override fun onChanged(o: Any) {
        viewModel.pagedLists[wrapper]?.postValue(o)
    }
}
