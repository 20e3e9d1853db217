/*
 * Holds one period row, whose whole view must be the label TextView, together with the selection
 * callback passed in by the adapter.
 */
package shoppingcart.dropdown

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ordering.periodoption.RegularOrderPeriodOption

class PeriodViewHolder(
    view: View,
    val onPeriodSelected: (item: RegularOrderPeriodOption) -> Unit
) : RecyclerView.ViewHolder(view) {
    val label: TextView = view as TextView
}
