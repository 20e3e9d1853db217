package itemdecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.category.CategoryLayoutType

/**
 * Spacing around the cards of a product list. In the grid layout the cards stand in [spanCount]
 * columns with the space between them; in the list layout each card takes a whole row. With
 * drawEdge the space is also kept along the list's outer edges; with hasBorder a thin line is
 * drawn around each card.
 */
class GridItemDecoration : RecyclerView.ItemDecoration() {

    private var hasBorder = false
    private var spanCount = 1
    private var layoutType: CategoryLayoutType = CategoryLayoutType.GRID

    @DimenRes
    private var spaceRes = 0
    private var drawEdge = false

    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#E5E5E5")
        strokeWidth = 1f
    }

    fun setHasBorder(hasBorder: Boolean) {
        this.hasBorder = hasBorder
    }

    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
    }

    fun setLayoutType(layoutType: CategoryLayoutType) {
        this.layoutType = layoutType
    }

    fun setSpace(@DimenRes spaceRes: Int) {
        this.spaceRes = spaceRes
    }

    fun setDrawEdge(drawEdge: Boolean) {
        this.drawEdge = drawEdge
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val space = if (spaceRes == 0) 0 else parent.resources.getDimensionPixelSize(spaceRes)
        val columns = if (layoutType == CategoryLayoutType.GRID) spanCount.coerceAtLeast(1) else 1
        val column = position % columns
        if (drawEdge) {
            outRect.left = space - column * space / columns
            outRect.right = (column + 1) * space / columns
            if (position < columns) {
                outRect.top = space
            }
        } else {
            outRect.left = column * space / columns
            outRect.right = space - (column + 1) * space / columns
        }
        outRect.bottom = space
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasBorder) {
            return
        }
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(
                child.left + child.translationX,
                child.top + child.translationY,
                child.right + child.translationX,
                child.bottom + child.translationY,
                borderPaint
            )
        }
    }
}
