/*
 * Binds each PromotionItem into an inflated row whose title, condition text and check button
 * mirror the item; the row and its button share one click handler built from the item and the
 * current listener.
 */
package promotion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicklistener.ClickDispatcher
import com.torlanix.module.promotion.R

/**
 * The payment promotions of a pay type, side by side; tapping one tells [listener] its id, or 0
 * when the picked one is tapped again.
 */
class PromotionAdapter : RecyclerView.Adapter<PromotionAdapter.ItemHolder>() {

    /**
     * Setting this does not notify the adapter, so the caller has to refresh it after replacing
     * the list.
     */
    var items: List<PromotionItem> = emptyList()

    var listener: ((Long) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.designate_payment_promotion_item, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.content.text = item.content
        // An empty condition text is hidden so the row collapses to its title.
        holder.content.visibility = if (item.content.isEmpty()) View.GONE else View.VISIBLE
        // Both the button and the row carry the picked state, so the row's own selected drawables
        // follow it too.
        holder.selectedButton.isChecked = item.isSelected
        holder.itemView.isSelected = item.isSelected
        // With no listener this is null, and passing null clears any handler a recycled holder
        // kept from its earlier item.
        val onClick = listener?.let { ClickDispatcher(item, it) }
        holder.itemView.setOnClickListener(onClick)
        holder.selectedButton.setOnClickListener(onClick)
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.designate_payment_promotion_item_title)
        val content: TextView = view.findViewById(R.id.designate_payment_promotion_item_content)
        val selectedButton: CompoundButton = view.findViewById(R.id.designate_payment_promotion_item_selected_button)
    }
}
