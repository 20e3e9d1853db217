/*
 * Shows a fixed list of strings as one plain text row each; every row is bound with its own click
 * handler.
 */
package selection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cms.ui2.StoreItemClickListener

/**
 * A single-choice list of options, one text row each; a tap on a row reports its position to
 * [listener].
 */
class SelectionAdapter(private val options: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun interface Listener {
        fun onSelect(position: Int)
    }

    var listener: Listener? = null

    override fun getItemCount(): Int = options.size

    /**
     * All rows share one view type, so any recycled row fits any position.
     */
    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The RecyclerView attaches the row itself, hence attachToRoot is false.
        val row = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        // The layout's root is a TextView, which onBindViewHolder casts to.
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = options[position]
        // Set again on every bind, so a recycled row reports its new position.
        holder.itemView.setOnClickListener(StoreItemClickListener(this, position))
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
