/*
 * Shows a staff list as a count header row followed by staff item rows, using ListAdapter with the
 * companion DiffUtil callback. getItemViewType maps header items to 1 and staff items to 2,
 * onCreateViewHolder builds the matching holder for each number, and onBindViewHolder fills the
 * holder by its class. The header colors the title value red inside gray text. Staff rows send
 * taps through ParentGroupClickCallback, which logs analytics and navigates when both ids are
 * present.
 */
package ixrorix.list

import analytics.AnalyticsTracker
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.download.findPlaceholderIndices
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.resources.StringIds
import app.util2.Navigator
import com.torlanix.ixrorix.IxroRixItemView
import ixrorix.IxroRixListItem

class IxroRixListAdapter :
    ListAdapter<IxroRixListItem, RecyclerView.ViewHolder>(
        ItemDiffCallback
    ) {

    interface IxroRixClickCallback {
        fun onStaffClick(ixroRixId: String?, staffId: String?, staffName: String?)
    }

    override fun getItemViewType(position: Int): Int {
        // With no else branch this when compiles only while it names every IxroRixListItem
        // subtype, so a new subtype needs its own view type here and in onCreateViewHolder.
        return when (getItem(position)) {
            is IxroRixListItem.CountHeaderView -> 1
            is IxroRixListItem.IxroRixItemView -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CountHeaderViewHolder -> {
                // The cast holds because view type 1 is given only to CountHeaderView items and is
                // the only type that creates a CountHeaderViewHolder.
                val title = (item as IxroRixListItem.CountHeaderView).title
                val template = holder.context.getString(StringIds.staff_board_list_count)
                // Only element 0 is used, as the offset where the title starts in the formatted
                // text; the spans below need the list to be non-empty and that offset to lie
                // inside countString.
                val indexOfPlaceHolder = template.findPlaceholderIndices(title)
                val countString = String.format(template, title)
                // The three spans cover the whole string. For example, countString "Total 12
                // staff" with title "12" at offset 6 gets gray on 0 to 6, red on 6 to 8 and gray
                // on 8 to 14.
                val spannableBuilder = SpannableStringBuilder(countString).apply {

                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                holder.context,
                                ColorRes.cms_color_black_20
                            )
                        ),
                        0,
                        indexOfPlaceHolder[0],
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                holder.context,
                                ColorRes.cms_color_regularRed
                            )
                        ),
                        indexOfPlaceHolder[0],
                        indexOfPlaceHolder[0] + title.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                holder.context,
                                ColorRes.cms_color_black_20
                            )
                        ),
                        indexOfPlaceHolder[0] + title.length,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                holder.countText.text = spannableBuilder
            }
            is IxroRixItemViewHolder -> {
                // The cast holds because staff items get view type 2, which creates this holder.
                val ixroRixItem = (item as IxroRixListItem.IxroRixItemView).ixroRixItem

                holder.ixroRixItemView.setStaffName(ixroRixItem.staffName)
                holder.ixroRixItemView.setBrandName(ixroRixItem.brandName)
                holder.ixroRixItemView.setStaffHeight(ixroRixItem.modelHeight)
                holder.ixroRixItemView.setImage(ixroRixItem.imageUrl)

                holder.ixroRixItemView.setTextViewGroupPadding(
                    8f, 8f,
                    0f, 0f
                )

                // The listener is replaced on every bind and captures this item's ids, so a
                // recycled view reports the item it currently shows.
                holder.ixroRixItemView.setOnClickListener {
                    holder.clickCallback.onStaffClick(
                        ixroRixItem.workId,
                        ixroRixItem.primaryId,
                        ixroRixItem.staffName
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    LayoutRes2.layout_ixrorix_list_header,
                    parent,
                    false
                )
                CountHeaderViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutRes2.ixrorix_item_view, parent, false)
                // Each holder gets its own callback tied to the parent view, whose context
                // supplies the analytics strings and the navigation start.
                IxroRixItemViewHolder(
                    view,
                    ParentGroupClickCallback(parent)
                )
            }
            else -> {
                val staffBoarditemView = IxroRixItemView(parent.context)
                IxroRixItemViewHolder(staffBoarditemView, NoOpClickCallback())
            }
        }
    }

    private class NoOpClickCallback : IxroRixClickCallback {
        override fun onStaffClick(ixroRixId: String?, staffId: String?, staffName: String?) {}

    }

    private class ParentGroupClickCallback constructor(private val parentGroup: ViewGroup) :
        IxroRixClickCallback {

        override fun onStaffClick(ixroRixId: String?, staffId: String?, staffName: String?) {
            // A null or blank work or primary id drops the tap with no logging or navigation; a
            // null staffName is still passed on.
            if (!ixroRixId.isNullOrBlank() && !staffId.isNullOrBlank()) {
                AnalyticsTracker.getInstance().logSelectContent(
                    parentGroup.context.getString(StringIds.fa_staff_board),
                    ixroRixId,
                    staffName,
                    parentGroup.context.getString(StringIds.fa_staff_board_list),
                    null,
                    null
                )

                Navigator.jalriRelRoute(ixroRixId, staffId).navigate(parentGroup.context)
            }
        }
    }

    /**
     * Items count as the same only when they are the same instance, and for such pairs the id is
     * then compared. A list rebuilt from new objects therefore shows every row as removed and
     * inserted.
     */
    companion object ItemDiffCallback : DiffUtil.ItemCallback<IxroRixListItem>() {

        override fun areItemsTheSame(
            oldItem: IxroRixListItem,
            newItem: IxroRixListItem
        ): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: IxroRixListItem,
            newItem: IxroRixListItem
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
