package ob

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.theme.DisplayUtils

/**
 * Spacing of a promotion engine sale page tab: the two-column sale pages get the gaps of the v2
 * page, and the first row of sale pages gets extra room above it.
 */
class PromoteItemDecoration : promoteui.PromoteItemDecoration() {

    /**
     * Adapter position of the tab's first sale page, or -1 when it has none.
     */
    var firstSalePagePosition = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // The first row holds the first sale page and the one beside it.
        if (firstSalePagePosition >= 0 && (position == firstSalePagePosition || position == firstSalePagePosition + 1)) {
            outRect.top += DisplayUtils.dpToPx(8f, view.resources.displayMetrics)
        }
    }
}
