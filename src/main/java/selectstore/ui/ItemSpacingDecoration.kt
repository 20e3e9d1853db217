/*
 * Sets grid item offsets by column, computed as the adapter position modulo spanCount: outer sides
 * of edge columns get edgeSpacing, inner sides get half of spacing, and every item gets spacing
 * below.
 */
package selectstore.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val edgeSpacing: Int
    ) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With spanCount 3, spacing 16 and edgeSpacing 24, position 0 gets 24/8, position 1 gets
        // 8/8 and position 2 gets 8/24. With spanCount 1, every position takes this branch.
        if(position % spanCount == 0) {
            outRect.left = edgeSpacing
            outRect.right = spacing / 2
        }
        else if (position % spanCount == spanCount - 1) {
            outRect.left = spacing / 2
            outRect.right = edgeSpacing
        }
        else {
            outRect.left = spacing / 2
            outRect.right = spacing / 2
        }
        outRect.bottom = spacing
    }
}
