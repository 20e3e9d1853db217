/*
 * Holds a store row's name and address TextViews, looked up once by id when the holder is created.
 */
package selectstore.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds

class RetailStoreViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val nameView: TextView = itemView.findViewById(ViewIds.select_area_retail_store_item_name)
    val addressView: TextView = itemView.findViewById(ViewIds.select_area_retail_store_item_address)
}
