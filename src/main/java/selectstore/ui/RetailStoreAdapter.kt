/*
 * Shows the view model's retail store list in a RecyclerView. It observes retailStoreList for the
 * owner's lifecycle, takes each new list as its stores and redraws every row. Each row is inflated
 * from one layout, filled with name and address, and given a click listener built from this
 * adapter and the row position.
 */
package selectstore.ui

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.cms.ui2.StoreItemClickListener
import app.download.layoutInflater
import app.res2.LayoutRes2
import com.torlanix.px.selectstore.model.RetailStoreWrapper

class RetailStoreAdapter(owner: LifecycleOwner, val viewModel: SelectAreaViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    var stores: List<RetailStoreWrapper> = arrayListOf()

    init {
        viewModel.retailStoreList.observe(owner) {
            stores = it
            // The view model mutates one list in place, so stores often already points at it and
            // only this redraw shows the change.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.context.layoutInflater.inflate(LayoutRes2.select_area_retail_store_list_item, parent, false)
        return RetailStoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RetailStoreViewHolder
        val store = stores[position]
        // A city "A" and store "B" show as "A/B".
        viewHolder.nameView.text = "${store.cityName}/${store.storeName}"
        viewHolder.addressView.text = store.address
        // The position is fixed at bind time and updates only when the row is bound again.
        viewHolder.itemView.setOnClickListener(StoreItemClickListener(this, position))
    }

    override fun getItemCount() = stores.size
}
