package coupon.store

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.bubble.DensityUtils

/**
 * Spaces the store coupon rows; count (the number of rows) lets the last row keep a bottom
 * margin of its own.
 */
class CouponItemDecoration : RecyclerView.ItemDecoration() {

    var count = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = DensityUtils.dpToPx(view, 16f)
        outRect.right = DensityUtils.dpToPx(view, 16f)
        outRect.top = DensityUtils.dpToPx(view, if (position == 0) 15f else 5f)
        outRect.bottom = DensityUtils.dpToPx(view, if (position == count - 1) 15f else 5f)
    }
}
