/*
 * Backs a pager with two pages of invite code records: page 0 shows the first paged list and page
 * 1 the second. The lists are set from outside, and that page is then rebound with
 * notifyItemChanged. Until a page's list has arrived, binding leaves that page as it is. Each bind
 * sets the page's empty-state text and hands the list to the page's inner adapter.
 */
package invitecode2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import invitecode.InviteCodeItem

class InviteCodeRecordAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var firstList: PagedList<InviteCodeItem>? = null
    var secondList: PagedList<InviteCodeItem>? = null

    /**
     * There are always two pages, even before any list has loaded.
     */
    override fun getItemCount(): Int = 2

    /** The tab title of page [position]: the records in progress first, then the completed ones. */
    fun getPageTitle(position: Int): String = context.getString(
        if (position == 0) StringIds.invite_code_record_processing_list_title
        else StringIds.invite_code_record_complete_list_title
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InviteCodeRecordViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes2.invite_code_record_page, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InviteCodeRecordViewHolder).apply {
            // Any position other than 0 maps to the second list.
            val list = when (position) {
                0 -> {
                    firstList
                }
                else -> {
                    secondList
                }
            }

            // With no list yet, neither the empty text nor the inner adapter is touched.
            list?.let {
                when (position) {
                    0 -> {
                        // Page 0 gets the in-progress empty hint and page 1 the completed one; the
                        // text only shows while the empty layout is visible.
                        val emptyText = emptyLayout.findViewById<TextView>(ViewIds.empty_view_text)
                        emptyText.text = emptyText.context.getString(StringIds.invite_code_record_empty_view_hint)
                    }
                    else -> {
                        val emptyText = emptyLayout.findViewById<TextView>(ViewIds.empty_view_text)
                        emptyText.text = emptyText.context.getString(StringIds.invite_code_record_complete_empty_view_hint)
                    }
                }

                adapter.submitList(it)
            }
        }
    }
}
