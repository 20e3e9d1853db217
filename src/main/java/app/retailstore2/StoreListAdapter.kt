/*
 * Shows store rows from a list of ArrangeableLocationWrapper. Each bind marks the row for the
 * store saved in RetailStorePrefs, picks the background from isSelected, and wires a click that
 * passes the row's location id to onItemClick. setItems swaps the whole list and redraws every
 * row, so a selection change only shows once a new list is passed in.
 */
package app.retailstore2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StoreListItemBinding
import app.location.wrapper.ArrangeableLocationWrapper
import app.prefs.RetailStorePrefs
import app.res2.R

class StoreListAdapter(
        private val pxPrefs: RetailStorePrefs
) : RecyclerView.Adapter<StoreListAdapter.StoreViewHolder>() {

    /**
     * Only setItems replaces this list, and each call replaces it whole.
     */
    internal var items: List<ArrangeableLocationWrapper> = emptyList()
        private set

    fun setItems(list: List<ArrangeableLocationWrapper>) {
        this.items = list
        // Rebinds all rows with no diffing, which also refreshes the current-store marker and
        // backgrounds.
        notifyDataSetChanged()
    }

    // Receives the location id of the clicked store
    var onItemClick: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val item = items[position]
        holder.binding.storeName.text = item.locationName
        // The distance's toString form is the format argument, so no rounding or unit conversion
        // happens here.
        holder.binding.distance.text = holder.binding.rootLayout.context.getString(R.string.retail_store_delivery_store_list_popup_store_distance, item.distance.toString())

        // The saved location id is read at bind time, so a change in prefs shows only after the
        // row is bound again.
        if (item.locationId == pxPrefs.locationId) {
            holder.binding.currentStoreTitle.visibility = View.VISIBLE
        } else {
            holder.binding.currentStoreTitle.visibility = View.GONE
        }

        if (item.isSelected) {
            holder.binding.rootLayout.background =
                    AppCompatResources.getDrawable(holder.binding.rootLayout.context,
                            R.drawable.select_retail_store_list_popup_item_selected_bg)
        } else {
            holder.binding.rootLayout.background =
                    AppCompatResources.getDrawable(holder.binding.rootLayout.context,
                            R.drawable.select_retail_store_list_popup_item_normal_bg)
        }

        // The listener is set again on every bind and captures this bind's item, so a recycled
        // view reports its current store; with no onItemClick set, clicks do nothing.
        holder.binding.rootLayout.setOnClickListener {
            onItemClick?.invoke(item.locationId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val binding = StoreListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoreViewHolder(binding)
    }

    inner class StoreViewHolder(val binding: StoreListItemBinding) : RecyclerView.ViewHolder(binding.rootLayout)
}
