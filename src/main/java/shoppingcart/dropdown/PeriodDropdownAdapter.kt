/*
 * Adapter for the period dropdown list. Each option's selected flag picks one of two row layouts
 * through the view type. Every row shows the option name and dispatches clicks with its holder and
 * option, and each holder receives the selection callback for that click path.
 */
package shoppingcart.dropdown

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchingClickListener
import app.resources.LayoutRes
import ordering.periodoption.RegularOrderPeriodOption

class PeriodDropdownAdapter internal constructor(
    private val periods: List<RegularOrderPeriodOption>,
    private val onPeriodSelected: (item: RegularOrderPeriodOption) -> Unit
) : RecyclerView.Adapter<PeriodViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        val period = periods[position]
        // Selected rows get type 1 and all others type 0, so RecyclerView keeps a separate
        // recycled pool for each layout.
        return if (period.selected) VIEW_TYPE_SELECTED
        else VIEW_TYPE_UNSELECTED
    }

    override fun getItemCount(): Int {
        return periods.size
    }

    override fun onBindViewHolder(holder: PeriodViewHolder, position: Int) {
        val period = periods[position]
        holder.label.text = period.optionName
        holder.itemView.setOnClickListener(DispatchingClickListener(holder, period))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any other view type falls back to the unselected layout.
        val view = when (viewType) {
            VIEW_TYPE_SELECTED -> inflater.inflate(LayoutRes.shoppingcart_dropdown_dialog_list_item, parent, false)
            VIEW_TYPE_UNSELECTED -> inflater.inflate(LayoutRes.shoppingcart_dropdown_dialog_list_item_unselected, parent, false)
            else -> inflater.inflate(LayoutRes.shoppingcart_dropdown_dialog_list_item_unselected, parent, false)
        }
        return PeriodViewHolder(view, onPeriodSelected)
    }

    companion object {
        private const val VIEW_TYPE_UNSELECTED = 0
        private const val VIEW_TYPE_SELECTED = 1
    }
}
