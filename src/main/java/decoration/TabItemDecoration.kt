package decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.category.RadioBannerMode

/**
 * Spacing of a two-column product list under a tab bar: the first row is pushed below the bar by
 * the offset, and the cards are spaced by the spacing resource, in a grid between the columns.
 */
class TabItemDecoration : RecyclerView.ItemDecoration() {

    var mode: RadioBannerMode = RadioBannerMode.GRID

    @DimenRes
    private var spacingRes: Int = 0

    private var offset: Int = 0

    /** Whether the list's outer left and right edges get the spacing too. */
    var includeEdge: Boolean = true

    fun setSpacing(@DimenRes spacingRes: Int) {
        this.spacingRes = spacingRes
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spacing = if (spacingRes != 0) parent.resources.getDimensionPixelSize(spacingRes) else 0
        val columns = if (mode == RadioBannerMode.GRID) 2 else 1
        if (position < columns) {
            outRect.top = offset + spacing
        }
        val edge = if (includeEdge) spacing else 0
        if (columns == 2) {
            outRect.left = if (position % 2 == 0) edge else spacing / 2
            outRect.right = if (position % 2 == 0) spacing / 2 else edge
        } else {
            outRect.left = edge
            outRect.right = edge
        }
        outRect.bottom = spacing
    }
}
