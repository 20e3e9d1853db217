package decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.category.RadioBannerMode

/**
 * Spacing between the cards of the search result list: two columns in the grid mode, one card a
 * row otherwise. With [hasTopPadding] the first row starts below the tab bar's height; with
 * [hasHeaderView] the first row is the result count, which takes the whole width.
 */
class SearchItemDecoration : RecyclerView.ItemDecoration() {

    var hasTopPadding = false

    var hasHeaderView = false

    private var mode: RadioBannerMode = RadioBannerMode.GRID

    @DimenRes
    private var spaceRes = 0

    private var height = 0

    fun setMode(mode: RadioBannerMode) {
        this.mode = mode
    }

    fun setSpaceRes(@DimenRes spaceRes: Int) {
        this.spaceRes = spaceRes
    }

    /** The height of the tab bar over the list, in pixels; null counts as none. */
    fun setHeight(height: Int?) {
        this.height = height ?: 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val space = if (spaceRes == 0) 0 else parent.resources.getDimensionPixelSize(spaceRes)
        val columns = if (mode == RadioBannerMode.GRID) 2 else 1
        if (hasHeaderView && position == 0) {
            outRect.top = if (hasTopPadding) height else 0
            return
        }
        val index = if (hasHeaderView) position - 1 else position
        val column = index % columns
        outRect.left = space - column * space / columns
        outRect.right = (column + 1) * space / columns
        outRect.bottom = space
        if (index < columns) {
            outRect.top = if (hasTopPadding && !hasHeaderView) height + space else space
        }
    }
}
