package decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.category.RadioBannerMode

/**
 * Spacing between the cards of a product list: in the grid layout two columns with the spacing
 * between and around them, otherwise one card a row. The spacing is given in pixels or, when
 * none is, as a dimension resource.
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    var layoutType: RadioBannerMode = RadioBannerMode.GRID

    @DimenRes
    private var spacingRes: Int = 0

    private var spacing: Int = 0

    fun setSpacingResource(@DimenRes spacingRes: Int) {
        this.spacingRes = spacingRes
    }

    fun setSpacing(spacing: Int) {
        this.spacing = spacing
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val space = if (spacing > 0 || spacingRes == 0) spacing else parent.resources.getDimensionPixelSize(spacingRes)
        if (layoutType == RadioBannerMode.GRID) {
            outRect.left = if (position % 2 == 0) space else space / 2
            outRect.right = if (position % 2 == 0) space / 2 else space
        } else {
            outRect.left = space
            outRect.right = space
        }
        outRect.bottom = space
    }
}
