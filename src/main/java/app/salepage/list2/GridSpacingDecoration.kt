/*
 * Sets per-item offsets for the sale page list. Header, promotion and empty rows get only
 * horizontal edge spacing. Other items get column-based spacing in grid mode, or edge spacing on
 * both sides in linear mode. Every item with an adapter position gets the bottom spacing. Columns
 * are counted from the first spaced item seen while isReset was true, and offset is recomputed
 * only then, so isReset must be set again whenever the items change.
 */
package app.salepage.list2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.telremex.TelreMexAdapter
import com.torlanix.px.telremex.ListLayoutMode

/**
 * Adds spacing around sale page items in grid and linear layouts.
 */
class GridSpacingDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val bottomSpacing: Int,
    private val edgeSpacing: Int,
) : RecyclerView.ItemDecoration() {
    var offset = 0
    var isReset: Boolean = true
    var layoutType: ListLayoutMode = ListLayoutMode.Grid

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val viewType = parent.adapter?.getItemViewType(position)
        // Header, promotion and empty items only get the edge spacing
        val hasAssignedEdge = (viewType != null) && (viewType == TelreMexAdapter.ItemViewType.HEADER.id) ||
                (viewType != null) && (viewType == TelreMexAdapter.ItemViewType.PROMOTION.id) ||
                (viewType != null) && (viewType == TelreMexAdapter.ItemViewType.EMPTY.id);
        if (hasAssignedEdge) {
            outRect.right = edgeSpacing
            outRect.left = edgeSpacing
        } else {
            if (isReset) {
                // Columns are counted from the first spaced item's position
                offset = position
                isReset = false
            }
            val normalizedPosition = position - offset
            when (layoutType) {
                ListLayoutMode.Grid -> {
                    // The first column gets edge spacing on the left and half spacing on the
                    // right, and the last column gets the reverse; middle columns are not set
                    // here. For example, with spanCount 3, offset 2 and position 7, the normalized
                    // position is 5, 5 % 3 = 2, so the item is in the last column. With spanCount
                    // 1, every item takes the first branch.
                    if (normalizedPosition % spanCount == 0) {
                        outRect.left = edgeSpacing
                        outRect.right = spacing / 2
                    } else if (normalizedPosition % spanCount == (spanCount - 1)) {
                        outRect.left = spacing / 2
                        outRect.right = edgeSpacing
                    }
                }
                ListLayoutMode.Linear -> {
                    outRect.right = edgeSpacing
                    outRect.left = edgeSpacing
                }

                else -> {}
            }
        }
        outRect.bottom = bottomSpacing
    }
}
