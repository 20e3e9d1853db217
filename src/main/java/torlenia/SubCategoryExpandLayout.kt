/*
 * The expanded form of the sub-category strip: chips wrap inside a scroll view given a 250dp
 * maximum height, with an icon to collapse back. It extends ConstraintLayout directly rather than
 * SubCategoryLayout, so it offers its chip group and collapse listener through its own methods.
 * The static companion scrollToChip scrolls vertically to a chip's top.
 */
package torlenia

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.download.lazyFindViewInView
import app.res2.LayoutRes2
import app.resources.ViewIds
import com.google.android.material.chip.ChipGroup
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.base.views.custom.MaxHeightScrollView
import creditcard.promotion.ViewClickHandler

class SubCategoryExpandLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * JvmName keeps the generated getter from clashing with the explicit getChipGroup below.
     */
    @get:JvmName("chipGroupDelegate")
    private val chipGroup by lazyFindViewInView<ChipGroup>(ViewIds.chip_group_sub_category_expand)
    @get:JvmName("maxHeightScrollViewDelegate")
    private val maxHeightScrollView by lazyFindViewInView<MaxHeightScrollView>(ViewIds.max_height_scroll_view)
    @get:JvmName("expandIconDelegate")
    private val expandIcon by lazyFindViewInView<IconTextView>(ViewIds.icon_sub_category_expand)

    var collapseListener: (() -> Unit)? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        View.inflate(context, LayoutRes2.salepage_sub_category_expand_layout, this)
        // Passes 250 to setMaxHeightDp, so the chip area's height is bounded at that value.
        maxHeightScrollView.setMaxHeightDp(250f)
        expandIcon.setOnClickListener(ViewClickHandler(this))
    }

    fun setOnCollapseListener(listener: () -> Unit) {
        collapseListener = listener
    }

    fun getChipGroup(): ChipGroup = chipGroup

    private fun getMaxHeightScrollView(): MaxHeightScrollView = maxHeightScrollView

    private fun getExpandIcon(): IconTextView = expandIcon

    /**
     * Returning true consumes every touch that reaches this layout, so it is not handed on to the
     * parent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean = true

    companion object {
        @JvmStatic
        fun scrollToChip(layout: SubCategoryExpandLayout, chipIndex: Int) {
            val visibleRect = Rect().also { layout.getMaxHeightScrollView().getHitRect(it) }
            // Negative indices match neither branch and leave the scroll position unchanged.
            if (chipIndex > 0) {
                // The index must name an existing child here. The chip's top edge becomes the
                // vertical target, so a chip at top 120 scrolls the view to y 120.
                val child = layout.getChipGroup().getChildAt(chipIndex)
                layout.getMaxHeightScrollView().smoothScrollTo(0, child.top)
            } else if (chipIndex == 0) {
                layout.getMaxHeightScrollView().smoothScrollTo(0, 0)
            }
        }
    }
}
