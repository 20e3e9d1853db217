package cateringorders

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.theme.DisplayUtils

/**
 * Spacing of the reservation order cards: 10dp before the first card and after the last
 * (itemCount - 1), 8dp between cards.
 */
class CateringReservationOrdersItemDecoration(context: Context, private val itemCount: Int) : RecyclerView.ItemDecoration() {
    private val edge = DisplayUtils.dpToPx(10f, context.resources.displayMetrics)
    private val gap = DisplayUtils.dpToPx(8f, context.resources.displayMetrics)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) edge else gap / 2
        outRect.right = if (position == itemCount - 1) edge else gap / 2
    }
}
