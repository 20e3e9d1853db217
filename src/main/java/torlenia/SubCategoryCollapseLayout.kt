/*
 * A 43dp single-row sub-category strip whose chips scroll horizontally, with an expand icon shown
 * only when the chips are wider than the scroll area. Construction sets the layout params,
 * inflates the row and hands icon clicks to ViewClickHandler. The instance scrollToChip posts
 * ChipScrollRunnable to the chip group, so the scroll waits until pending work on that view has
 * run. The companion's static scrollToChip holds the offset math.
 */
package torlenia

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import app.download.lazyFindViewInView
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.ui2.DimensionUtils
import com.google.android.material.chip.ChipGroup
import com.torlanix.base.views.custom.IconTextView
import creditcard.promotion.ViewClickHandler
import promotion.basket.ChipScrollRunnable

/**
 * Single-row horizontally scrolling chip strip, 43dp tall.
 */
class SubCategoryCollapseLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SubCategoryLayout(context, attrs, defStyle) {

    /**
     * JvmName gives the generated getter its own name, so it does not clash on the JVM with the
     * explicit getChipGroup below.
     */
    @get:JvmName("chipGroupDelegate")
    private val chipGroup by lazyFindViewInView<ChipGroup>(ViewIds.chip_group_sub_category_collapse)
    @get:JvmName("scrollViewDelegate")
    private val scrollView by lazyFindViewInView<HorizontalScrollView>(ViewIds.scrollable_sub_category_collapse)
    @get:JvmName("expandIconDelegate")
    private val expandIcon by lazyFindViewInView<IconTextView>(ViewIds.icon_sub_category_collapse)

    /**
     * Set through setOnExpandListener and left public so callers outside the class can invoke it.
     */
    var expandListener: (() -> Unit)? = null

    init {
        // Converts 43dp to pixels for the device's density; the result is the strip's fixed
        // height.
        val height = DimensionUtils.dpToPx(context, 43f)
        layoutParams = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, height)
        View.inflate(context, LayoutRes2.salepage_sub_category_collapse_layout, this)
        expandIcon.setOnClickListener(ViewClickHandler(this))
    }

    override fun setOnExpandListener(listener: () -> Unit) {
        expandListener = listener
    }

    override fun getChipGroup(): ChipGroup = chipGroup

    private fun getScrollView(): HorizontalScrollView = scrollView

    private fun getExpandIcon(): IconTextView = expandIcon

    override fun updateExpandButton() {
        // Compares measured widths, so the result is only meaningful after layout. Before layout
        // both widths are 0, which hides the icon.
        getExpandIcon().visibility = if (chipGroup.width > scrollView.width) View.VISIBLE else View.GONE
    }

    override fun scrollToChip(chipIndex: Int) {
        chipGroup.post(ChipScrollRunnable(this, chipIndex))
    }

    companion object {
        @JvmStatic
        fun scrollToChip(layout: SubCategoryCollapseLayout, chipIndex: Int) {
            val visibleRect = Rect().also { layout.getScrollView().getHitRect(it) }
            // Negative indices match neither branch and leave the scroll position unchanged.
            if (chipIndex > 0) {
                // Example: a chip from left 300 to right 400 in a 200px-wide view gives 50 + 300 -
                // 100 = 250, which puts the chip's centre in the middle. A missing child skips the
                // scroll.
                layout.getChipGroup().getChildAt(chipIndex)?.let { child ->
                    // centre the chip inside the visible scroll area
                    val scrollToChipOffset = (child.right - child.left) / 2 + child.left - (visibleRect.right - visibleRect.left) / 2
                    layout.getScrollView().smoothScrollTo(scrollToChipOffset, 0)
                }
            } else if (chipIndex == 0) {
                // Index 0 scrolls straight to the start instead of centring the first chip.
                val scrollToChipOffset = 0
                layout.getScrollView().smoothScrollTo(scrollToChipOffset, 0)
            }
        }
    }
}
