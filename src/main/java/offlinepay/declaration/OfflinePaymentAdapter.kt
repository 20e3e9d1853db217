/*
 * Shows DeclarationItem rows in a RecyclerView, choosing a layout and holder from each item's
 * viewType and leaving binding to the holder's bind method. The items list is public and mutable,
 * and the adapter calls no notify method, so whoever edits the list must trigger the refresh.
 */
package offlinepay.declaration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.resources.R

import viewholder.DeclarationViewHolder
import viewholder.HintViewHolder
import viewholder.ItemViewHolder

class OfflinePaymentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<DeclarationItem> = mutableListOf()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeclarationViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // 0, 1 and 2 match the viewType values of HintItem, InfoItem and ImageItem.
        return when (viewType) {
            0 -> HintViewHolder(inflater.inflate(R.layout.custom_offline_pay_declaration_hint_item, parent, false))
            1 -> ItemViewHolder(inflater.inflate(R.layout.custom_offline_pay_declaration_info_item, parent, false), 1)
            2 -> ItemViewHolder(inflater.inflate(R.layout.custom_offline_pay_declaration_image_item, parent, false), 0)
            else -> DeclarationViewHolder(View(parent.context))
        }
    }
}
