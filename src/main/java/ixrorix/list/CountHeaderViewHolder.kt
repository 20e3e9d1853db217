/*
 * Holds the header row's count TextView and the item context that IxroRixListAdapter uses to load
 * the template string and colors.
 */
package ixrorix.list

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds

internal class CountHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val countText: TextView = itemView.findViewById(ViewIds.tv_board_list_header)
    val context: Context = itemView.context
}
