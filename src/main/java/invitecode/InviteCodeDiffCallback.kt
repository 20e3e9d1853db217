/*
 * Tells the paging adapter how to match and compare invite-code rows when a new list arrives, so
 * only rows that changed are rebound.
 */
package invitecode

import androidx.recyclerview.widget.DiffUtil

class InviteCodeDiffCallback : DiffUtil.ItemCallback<InviteCodeItem>() {
    /**
     * A row matches only a row of the same subtype with the same id, so a record going from
     * Processing to Complete counts as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: InviteCodeItem, newItem: InviteCodeItem): Boolean {
        return when {
            (oldItem is InviteCodeItem.Processing && newItem is InviteCodeItem.Processing) -> {
                oldItem.id == newItem.id
            }

            (oldItem is InviteCodeItem.Complete && newItem is InviteCodeItem.Complete) -> {
                oldItem.id == newItem.id
            }

            else -> false
        }
    }

    /**
     * Uses the data-class equals, so any field difference rebinds the row.
     */
    override fun areContentsTheSame(oldItem: InviteCodeItem, newItem: InviteCodeItem): Boolean {
        return when {
            (oldItem is InviteCodeItem.Processing && newItem is InviteCodeItem.Processing) -> {
                oldItem == newItem
            }

            (oldItem is InviteCodeItem.Complete && newItem is InviteCodeItem.Complete) -> {
                oldItem == newItem
            }

            else -> false
        }
    }
}
