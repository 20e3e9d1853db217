/*
 * Holds one store row and looks up its name, address and pickup-time text views once, at
 * construction. The adapter can then set them on each bind without searching the view tree again.
 */
package app.selectstore.pickuplist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds

    internal class RetailStoreItemViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val itemName: TextView = itemView.findViewById(ViewIds.retail_store_pickup_item_name)
        val itemAddress: TextView = itemView.findViewById(ViewIds.retail_store_pickup_item_address)
        val pickupTime: TextView = itemView.findViewById(ViewIds.retail_store_pickup_item_pickup_time)
    }
