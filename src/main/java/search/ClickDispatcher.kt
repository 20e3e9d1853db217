/*
 * A single View.OnClickListener that serves seven unrelated click sites. Each constructor stores a
 * fixed kind code with a receiver and an argument, and onClick routes on that code to a handler
 * that casts both back to the constructor's types. Kind 0 navigates to the navigation page route;
 * 1 reruns a request callback; 2 delegates to FrequentlyUsedView; 3 opens or closes a sidebar
 * group while shifting tracked expanded positions and the shared selectedPosition; 4 and 5 track,
 * then navigate; 6 reports a staff click.
 */
package search

import android.view.View
import androidx.appcompat.widget.Toolbar
import app.resources.StringIds
import app.route.toNavigationPageRoute
import app.sidebar.SideBarItem
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.search.SearchPageFragment
import com.torlanix.settings.referee.LocationRefereeListFragment
import com.torlanix.sidebar.newsidebar.FrequentlyUsedView
import callero.Router
import sidebar2.SidebarAdapter
import ixrorix.list.IxroRixItemViewHolder

/**
 * The primary constructor is private so that kind always matches the receiver and argument types,
 * which the handler casts rely on.
 */
class ClickDispatcher private constructor(private val kind: Int, private val receiver: Any, private val argument: Any) : View.OnClickListener {
    constructor(fragment: SearchPageFragment, toolbar: Toolbar) : this(0, fragment, toolbar)
    constructor(frag: LocationRefereeListFragment, requestAgainInvokable: () -> Unit) : this(1, frag, requestAgainInvokable)
    constructor(view: FrequentlyUsedView, item: CustomUISectionWrapper) : this(2, view, item)
    constructor(holder: SidebarAdapter.ExpandableViewHolder, items: List<SideBarItem>) : this(3, holder, items)
    constructor(holder: SidebarAdapter.ArticleViewHolder, itemView: View) : this(4, holder, itemView)
    constructor(holder: SidebarAdapter.BadgeItemViewHolder, itemView: View) : this(5, holder, itemView)
    internal constructor(holder: IxroRixItemViewHolder, ixroRixItem: CmsIxroRixItem) : this(6, holder, ixroRixItem)

    private fun onClick0(v: View) {
        val fragment = receiver as SearchPageFragment
        val toolbar = argument as Toolbar
        val activity = fragment.activity
        (activity as? NyBaseDrawerActivity)?.hideKeyboardAndNavigate()
        // Navigation uses the toolbar's context, so it still happens when the activity is null or
        // not a drawer activity.
        Router.toNavigationPageRoute().apply {
            // InfoConfigurer adds ActivityConfigurer as a start action, so the target gets the
            // exclude-from-recents and reorder-to-front flags.
            configureExtras(InfoConfigurer)
        }.navigate(toolbar.context, null)
    }

    private fun onClick1(v: View) {
        val frag = receiver as LocationRefereeListFragment
        val requestAgainInvokable = argument as (() -> Unit)
        requestAgainInvokable()
    }

    private fun onClick2(v: View) {
        val view = receiver as FrequentlyUsedView
        val item = argument as CustomUISectionWrapper
        FrequentlyUsedView.handleItemClick(view, item, v)
    }

    private fun onClick3(v: View) {
        val holder = receiver as SidebarAdapter.ExpandableViewHolder
        val items = argument as List<SideBarItem>
        // The holder's own listener runs before any expand or collapse bookkeeping.
        holder.clickListener.onClick(v)

        // Items without children stop here, so no listener callbacks run, including
        // onItemSelected.
        if (items[holder.boundPosition].nextList == null || items[holder.boundPosition].nextList.orEmpty().size <= 0) {
            return
        }

        val sumPosition: Int

        // When expend is set, the group's child rows disappear, and tracked positions and the
        // selection shift up by expandedCount.
        if (items[holder.boundPosition].expend) {

            val position = holder.boundPosition
            sumPosition = holder.expandedCount
            var index = holder.expandedPositionList.size
            // The loop walks backwards so that removeAt does not skip entries. Example: group at
            // 2, expandedCount 3, list [2, 4, 8]: 2 and 4 lie in 2..5 and are removed, and 8
            // becomes 5.
            while (--index >= 0) {
                if (holder.expandedPositionList[index] >= position &&
                    holder.expandedPositionList[index] <= position + sumPosition
                ) {
                    holder.expandedPositionList.removeAt(index)
                } else if (holder.expandedPositionList[index] > position + sumPosition) {
                    holder.expandedPositionList[index] = holder.expandedPositionList[index] - sumPosition
                }
            }
            // Any selection after the group moves up by the count, even one that lay inside the
            // removed range.
            if (SidebarAdapter.selectedPosition > position) {
                SidebarAdapter.selectedPosition = SidebarAdapter.selectedPosition - sumPosition
            }
            holder.itemListener?.onItemMoved(holder.boundPosition, holder.expandedCount, holder.holder.itemViewType)
        } else {
            // A position already tracked is not inserted again, but onItemClicked still fires.
            if (!holder.expandedPositionList.contains(holder.boundPosition)) {
                val position = holder.boundPosition
                sumPosition = items[position].nextList.orEmpty().size
                if (holder.expandedPositionList.size != 0) {
                    var index = holder.expandedPositionList.size
                    // Entries after position grow by the child count until one at or before it is
                    // found, and position is inserted after that entry so the list stays
                    // ascending. Example: [1, 6], position 3 with 2 children gives [1, 3, 8].
                    while (--index >= 0) {
                        if (holder.expandedPositionList[index] <= position) {
                            holder.expandedPositionList.add(index + 1, position)
                            break
                        }
                        holder.expandedPositionList[index] = holder.expandedPositionList[index] + sumPosition
                    }
                    // index ends at -1 only when every entry lay after position, so position goes
                    // first.
                    if (index < 0) {
                        holder.expandedPositionList.add(0, position)
                    }
                } else {
                    holder.expandedPositionList.add(position)
                }
                if (SidebarAdapter.selectedPosition > position) {
                    SidebarAdapter.selectedPosition = SidebarAdapter.selectedPosition + sumPosition
                }
            }
            holder.itemListener?.onItemClicked(
                holder.boundPosition,
                items[holder.boundPosition],
                items[holder.boundPosition].nextList.orEmpty(),
                holder.holder.itemViewType
            )
        }
        holder.itemListener?.onItemSelected(holder.boundPosition)
    }

    private fun onClick4(v: View) {
        val holder = receiver as SidebarAdapter.ArticleViewHolder
        val itemView = argument as View
        // Tracking is sent before navigation. Both read items at itemPosition, so items must be
        // set and the index in range.
        holder.articleListener?.onTrack(
            itemView.context.getString(StringIds.fa_side_bar_nav_menu),
            null,
            holder.items!![holder.itemPosition].sideBarTitle,
            null
        )
        holder.articleListener?.onNavigate(
            holder.items!![holder.itemPosition].navigateName,
            holder.items!![holder.itemPosition].bundle,
            holder.itemPosition
        )
    }

    private fun onClick5(v: View) {
        val holder = receiver as SidebarAdapter.BadgeItemViewHolder
        val itemView = argument as View
        // The same track-then-navigate sequence as kind 4, but through shareListener.
        holder.shareListener?.onTrack(
            itemView.context.getString(StringIds.fa_side_bar_nav_menu),
            null,
            holder.items!![holder.itemPosition].sideBarTitle,
            null
        )
        holder.shareListener?.onNavigate(
            holder.items!![holder.itemPosition].navigateName,
            holder.items!![holder.itemPosition].bundle,
            holder.itemPosition
        )
    }

    private fun onClick6(v: View) {
        val holder = receiver as IxroRixItemViewHolder
        val ixroRixItem = argument as CmsIxroRixItem
        // These values come from the item given at construction, not from the holder's current
        // binding.
        holder.clickCallback.onStaffClick(
            ixroRixItem.workId,
            ixroRixItem.primaryId,
            ixroRixItem.staffName
        )
    }

    override fun onClick(v: View) {
        // Any kind above 5 falls through to the staff handler.
        when (kind) {
            0 -> onClick0(v)
            1 -> onClick1(v)
            2 -> onClick2(v)
            3 -> onClick3(v)
            4 -> onClick4(v)
            5 -> onClick5(v)
            else -> onClick6(v)
        }
    }
}
