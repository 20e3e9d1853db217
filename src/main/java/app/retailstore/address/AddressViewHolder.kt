/*
 * Holds the three text views of one address book row. They are looked up once for each inflated
 * row, so AddressAdapter can set the tag, address and note on every bind without searching the
 * view tree again.
 */
package app.retailstore.address

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds

@StabilityInferred(parameters = 0)
class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val tagView: TextView
    val addressView: TextView
    val noteView: TextView

    init {
        this.tagView = itemView.findViewById<TextView>(ViewIds.retail_store_address_book_item_tag)
        this.addressView = itemView.findViewById<TextView>(ViewIds.retail_store_address_book_item_address)
        this.noteView = itemView.findViewById<TextView>(ViewIds.retail_store_address_book_item_note)
    }
}
