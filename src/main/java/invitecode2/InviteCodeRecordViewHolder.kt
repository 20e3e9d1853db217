/*
 * Holds one pager page: a vertical list with its own adapter and an empty-state layout. An
 * observer on the adapter shows the list and hides the empty layout when the first items are
 * inserted.
 */
package invitecode2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.lazyFindViewInView
import app.resources.ViewIds
import invitecode.InviteCodeRecordAdapter

class InviteCodeRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val emptyLayout: View by itemView.lazyFindViewInView(ViewIds.invite_code_record_empty_layout)
    val recyclerView: RecyclerView by itemView.lazyFindViewInView(ViewIds.invite_code_record_recycler_view)
    val adapter = InviteCodeRecordAdapter()

    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Set once per holder and never reset, so nothing here switches back to the empty
            // layout if items are later removed.
            var hasItems = false

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (!hasItems && itemCount > 0) {
                    hasItems = true
                    recyclerView.visibility = View.VISIBLE
                    emptyLayout.visibility = View.GONE
                }
            }
        })

        // The observer is registered before the adapter is attached, so the first insertion is
        // seen.
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(itemView.context)
    }
}
