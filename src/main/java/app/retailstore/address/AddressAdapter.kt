/*
 * Shows the address book entries held by RetailStoreAddressViewModel in a RecyclerView list. The
 * constructor subscribes to the view model's addressBooks and deleteState for the given lifecycle
 * owner. Each new load replaces the whole list, and each reported removal drops one row. Binding
 * hides the tag and note views when they are empty, sends a tap to StoreItemClickListener, and
 * turns a long press into a ShowAddressBookPopupEvent posted on popupState.
 */
package app.retailstore.address

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.download.layoutInflater
import app.cms.ui2.StoreItemClickListener
import app.res2.LayoutRes2
import app.download.StringUtils
import app.location.wrapper.AddressBookWrapper

@StabilityInferred(parameters = 0)
class AddressAdapter(lifecycleOwner: LifecycleOwner, internal val viewModel: RetailStoreAddressViewModel) : RecyclerView.Adapter<AddressViewHolder>() {

    internal var items = mutableListOf<AddressBookWrapper>()

    init {
        viewModel.addressBooks.observe(lifecycleOwner) {
            items = it
            notifyDataSetChanged()
        }
        viewModel.deleteState.observe(lifecycleOwner){
            val id = it.id
            // The row is found by id rather than by position, because the removal event carries
            // only the entry's id.
            val position = items.indexOfFirst { it.id == id }
            // notifyItemRemoved runs before removeAt. The notifyDataSetChanged that follows
            // rebinds every row, so the positions captured by each row's click listeners match the
            // shortened list.
            notifyItemRemoved(position)
            items.removeAt(position)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = this.items.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = this.items[position]
        if (StringUtils.isEmpty(item.tag)) {
            holder.tagView.visibility = View.GONE
        } else {
            holder.tagView.visibility = View.VISIBLE
            holder.tagView.text = item.tag
        }

        holder.addressView.text = item.address

        if (StringUtils.isEmpty(item.note)) {
            holder.noteView.visibility = View.GONE
        } else {
            holder.noteView.visibility = View.VISIBLE
            holder.noteView.text = item.note
        }

        holder.itemView.setOnClickListener (StoreItemClickListener(this, position))
        holder.itemView.setOnLongClickListener {
            // The position was captured at bind time, and the id is read from items only when the
            // long press happens.
            val id = this.items[position].id
            viewModel.popupState.postValue(ShowAddressBookPopupEvent(id))
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val itemView = parent.context.layoutInflater.inflate(
                LayoutRes2.retail_store_address_book_item,
                parent,
                false
        )
        return AddressViewHolder(itemView)
    }
}
