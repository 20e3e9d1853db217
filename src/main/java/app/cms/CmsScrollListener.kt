/*
 * Forwards RecyclerView scrolls to a CmsView2: the vertical direction goes to its scroll listener,
 * and the first and last visible positions go to every observer.
 */
package app.cms

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CmsScrollListener(private val owner: CmsView2, private val recyclerView: RecyclerView) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A dy of zero reports no direction but still updates the visible range.
        if (dy > 0) {
            // Scrolling down
            owner.scrollListener?.onScrollDirectionChanged(1)
        } else if (dy < 0) {
            // Scrolling up
            owner.scrollListener?.onScrollDirectionChanged(2)
        }

        // The cast throws if the stored recyclerView does not use a GridLayoutManager.
        val layoutManager = this.recyclerView.layoutManager as GridLayoutManager

        // 取得行動裝置用戶的第一項顯示以及最後一項顯示
        val endIndex = layoutManager.findLastVisibleItemPosition()
        val startIndex = layoutManager.findFirstVisibleItemPosition()

        owner.observers.forEach {
            it.onVisibleRangeChanged(startIndex, endIndex)
        }
    }
}
