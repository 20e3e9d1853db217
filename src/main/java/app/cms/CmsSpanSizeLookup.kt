/*
 * Tells a GridLayoutManager how many spans each position takes, based on the attached adapter's
 * view types.
 */
package app.cms

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CmsSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    var adapter: RecyclerView.Adapter<*>? = null

    /**
     * With no adapter, every item takes 1 span. View types 6 and 13 take 3 spans and every other
     * type takes 6, so two of those types share a row on a 6-span grid.
     */
    override fun getSpanSize(position: Int): Int {
        val itemViewType: Int
        val count: Int
        val currentAdapter = this.adapter
        if (currentAdapter != null) {
            val latestAdapter = this.adapter
            itemViewType = latestAdapter?.getItemViewType(position) ?: 0
            count = 3
        } else {
            return 1
        }
        // view type 6 與 13 只佔半列
        if (itemViewType == 6 ||
            itemViewType == 13
        ) {
            return count
        }
        return 6
    }
}
