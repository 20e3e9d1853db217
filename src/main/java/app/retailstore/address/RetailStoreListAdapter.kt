/*
 * Base class for store list adapters. It gives subclasses a pickup list view model and the store
 * list. Both fields are lateinit, so they must be set before anything reads them.
 */
package app.retailstore.address

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.px.selectstore.model.RetailStoreWrapper
import app.selectstore.pickuplist.RetailStorePickupListViewModel

@StabilityInferred(parameters = 0)
abstract class RetailStoreListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var presenter: RetailStorePickupListViewModel
    lateinit var stores: List<RetailStoreWrapper>
}
