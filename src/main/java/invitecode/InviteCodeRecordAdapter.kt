/*
 * Shows paged invite-code records as list rows. The paging library supplies the items, and
 * InviteCodeDiffCallback decides which rows need rebinding. Each item's type picks its view type.
 * Both variants inflate the same row layout and differ only in which views are filled, hidden or
 * clickable.
 */
package invitecode

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import app.cms.ui2.inflaterFrom
import app.res2.LayoutRes2
import app.resources.StringIds
import unnamed.ClickHandler
import pricing.PricingAlgorithmUtils

class InviteCodeRecordAdapter :
    PagedListAdapter<InviteCodeItem, InviteCodeViewHolder>(
        InviteCodeDiffCallback()
    ) {

    override fun getItemViewType(position: Int): Int {
        // A null item is a not-yet-loaded placeholder; it falls back to view type 0 so it still
        // gets the normal layout.
        return getItem(position)?.type ?: 0
    }

    override fun onBindViewHolder(holder: InviteCodeViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is InviteCodeItem.Processing -> {
                holder.nameAndPhoneView.text = item.namePhone
                // An empty string, or any exception thrown by formatPrices, leaves the view blank
                // instead of failing the bind.
                holder.missionView.text = if (item.mission.isNullOrEmpty()) {
                    ""
                } else {
                    try {
                        PricingAlgorithmUtils.formatPrices(item.mission)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                }
                holder.statusView.visibility = View.GONE
                holder.rewardView.text = if (item.reward.isNullOrEmpty()) {
                    ""
                } else {
                    try {
                        PricingAlgorithmUtils.formatPrices(item.reward)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                }
                holder.datetimeView.text = item.datetime
                holder.detailButton.text =
                    holder.itemView.context.getString(StringIds.invite_code_detail_page_title)
                // The whole row is clickable and hands its item to ClickHandler.
                holder.itemView.setOnClickListener(ClickHandler(item))
            }

            is InviteCodeItem.Complete -> {
                holder.nameAndPhoneView.text = item.namePhone
                // Completed rows show the mission text as is, without price formatting.
                holder.missionView.text = item.mission
                holder.datetimeView.text = item.datetime

                holder.statusView.visibility = View.GONE
                holder.rewardView.visibility = View.GONE
                holder.detailButton.visibility = View.GONE
                // Clears any listener left from an earlier Processing bind, since holders are
                // recycled between rows.
                holder.itemView.setOnClickListener(null)
            }

            // Placeholder positions leave whatever the recycled holder last showed.
            null -> Unit
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InviteCodeViewHolder {
        val layoutInflater = parent.inflaterFrom()

        // View types 0 and 1 inflate the same layout, and any other value gets a bare empty View.
        return when (viewType) {
            1 -> {
                InviteCodeViewHolder(
                    layoutInflater.inflate(
                        LayoutRes2.invite_code_record_list_item,
                        parent,
                        false
                    )
                )
            }

            0 -> {
                InviteCodeViewHolder(
                    layoutInflater.inflate(
                        LayoutRes2.invite_code_record_list_item,
                        parent,
                        false
                    )
                )
            }

            else -> {
                InviteCodeViewHolder(View(parent.context))
            }
        }
    }
}
