/*
 * Holds a staff item row's IxroRixItemView and the click callback the adapter invokes when that
 * view is tapped.
 */
package ixrorix.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import com.torlanix.ixrorix.IxroRixItemView

class IxroRixItemViewHolder(
    itemView: View,
    val clickCallback: IxroRixListAdapter.IxroRixClickCallback
) : RecyclerView.ViewHolder(itemView) {

    val ixroRixItemView: IxroRixItemView = itemView.findViewById(ViewIds.staff_board_item_view)

}
