/*
 * Wraps its children into rows. onMeasure and onLayout both walk the visible children with the
 * same rule, and the setters re-run both steps through requestLayout.
 */
package tagflow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right, starting a new row when the next one does not fit; the
 * children keep their own sizes, with the set gaps between them and between rows.
 */
class TagFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {

    private var itemSideMargin = 0
    private var itemBottomMargin = 0

    fun setItemSideMargin(px: Int) {
        itemSideMargin = px
        requestLayout()
    }

    fun setItemBottomMargin(px: Int) {
        itemBottomMargin = px
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With no width limit, no child ever wraps, so all of them stay on one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var rowHeight = 0
        var height = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // x > 0 puts a child wider than the line on a row of its own. Example with a limit of
            // 100, a gap of 10 and widths of 40: x goes 0, 50, 100, and the third child wraps
            // because 100 + 40 > 100.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                height += rowHeight + itemBottomMargin
                x = 0
                rowHeight = 0
            }
            x += child.measuredWidth
            // widest is read before the gap is added, so a row's trailing gap never widens the
            // layout.
            widest = maxOf(widest, x)
            x += itemSideMargin
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // The last row is added without a bottom gap.
        height += rowHeight
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // This uses the width actually given. If that width differs from the measured limit, the
        // rows can break differently from onMeasure.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                y += rowHeight + itemBottomMargin
                x = 0
                rowHeight = 0
            }
            val left = paddingLeft + x
            val top = paddingTop + y
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += child.measuredWidth + itemSideMargin
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
