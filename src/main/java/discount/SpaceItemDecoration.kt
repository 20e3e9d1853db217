/*
 * The offsets depend only on a row's adapter position and the adapter's current item count. The
 * bottom gap therefore moves whenever items are added after the last row.
 */
package discount

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [space] pixels above every row and below the last one.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = space
        val position = parent.getChildAdapterPosition(view)
        // A missing adapter counts as zero items, so no row gets the bottom gap.
        if (position != RecyclerView.NO_POSITION && position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = space
        }
    }
}
