/*
 * Holds the inflated header row view and binds no data.
 */
package app.selectstore.pickuplist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
