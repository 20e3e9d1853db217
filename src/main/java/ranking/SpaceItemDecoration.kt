/*
 * Adds a fixed bottom offset, in pixels, under every item, the last one included; the other sides
 * are left as handed in.
 */
package ranking

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spaceBottomSize pixels below every row.
 */
class SpaceItemDecoration(private val spaceBottomSize: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spaceBottomSize
    }
}
