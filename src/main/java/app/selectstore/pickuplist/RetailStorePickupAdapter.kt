/*
 * Shows the view model's search results as a list with one header row followed by one row per
 * store. It observes searchResults for the given lifecycle owner and rebuilds its items on each
 * emission. View type 0 maps to the header and type 1 to a store row. Only store rows are bound
 * and made clickable.
 */
package app.selectstore.pickuplist

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.cms.ui2.StoreItemClickListener
import app.download.layoutInflater
import app.res2.LayoutRes2
import com.torlanix.px.selectstore.model.RetailStoreWrapper

internal class RetailStorePickupAdapter(
    lifecycleOwner: LifecycleOwner,
    internal val viewModel: RetailStorePickupListViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until the first emission. After that, position 0 is the header, so store rows are
     * shifted by one. For example, the store at searchResults index 2 is at adapter position 3.
     */
    internal val items = mutableListOf<PickupListItem>()

    init {
        viewModel.searchResults.observe(lifecycleOwner, Observer {
            items.clear()
            items += HeaderItem()
            items += it.map { storeWrapper -> RetailStoreItem(storeWrapper) }
            // The whole list is rebuilt, so everything is redrawn without per-item diffing.
            notifyDataSetChanged()
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // 0: header, 1: retail store
    override fun getItemViewType(position: Int): Int {
        // Because PickupListItem is sealed, this when covers every case without an else branch.
        return when (items[position]) {
            is HeaderItem -> 0
            is RetailStoreItem -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RetailStoreItemViewHolder) {
            val item = items[position]
            holder.apply {
                if (item is RetailStoreItem) {
                    itemName.text = item.wrapper.storeName
                    itemAddress.text = item.wrapper.address
                    // Pickup time is hidden on every store row.
                    pickupTime.visibility = View.GONE
                }
            }

            // The listener receives the adapter position, which includes the one-row header
            // offset.
            holder.itemView.setOnClickListener(
                StoreItemClickListener(
                    this@RetailStorePickupAdapter,
                    position
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                HeaderViewHolder(
                    parent.context.layoutInflater
                        .inflate(
                            LayoutRes2.retail_store_pickup_item_header,
                            parent,
                            false
                        )
                )
            }
            1 -> {
                RetailStoreItemViewHolder(
                    parent.context.layoutInflater
                        .inflate(
                            LayoutRes2.retail_store_pickup_item,
                            parent,
                            false
                        )
                )
            }
            else -> throw Exception("Please set RetailStorePickupListAdapter view type")
        }
    }

    internal sealed interface PickupListItem

    internal class HeaderItem : PickupListItem

    internal data class RetailStoreItem(val wrapper: RetailStoreWrapper) : PickupListItem
}
