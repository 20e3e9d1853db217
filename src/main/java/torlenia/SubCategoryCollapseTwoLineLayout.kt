/*
 * A fixed 66dp sub-category strip built from a two-line chip layout. It wires the expand icon the
 * same way as the single-row strip but never scrolls: scrollToChip does nothing, and
 * updateExpandButton keeps the base no-op. The icon's visibility therefore stays as the inflated
 * layout sets it.
 */
package torlenia

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.download.lazyFindViewInView
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.ui2.DimensionUtils
import com.google.android.material.chip.ChipGroup
import com.torlanix.base.views.custom.IconTextView
import creditcard.promotion.ViewClickHandler

class SubCategoryCollapseTwoLineLayout @JvmOverloads constructor(
        context: Context
) : SubCategoryLayout(context, null, 0) {

    /**
     * The renamed JVM getter avoids a clash with the explicit getChipGroup override below.
     */
    @get:JvmName("chipGroupDelegate")
    private val chipGroup by lazyFindViewInView<ChipGroup>(ViewIds.chip_group_sub_category_collapse)
    @get:JvmName("expandIconDelegate")
    private val expandIcon by lazyFindViewInView<IconTextView>(ViewIds.icon_sub_category_collapse)

    var expandListener: (() -> Unit)? = null

    init {
        // 66dp gives room for two chip rows, compared with 43dp for the single-row strip.
        val height = DimensionUtils.dpToPx(context, 66f)
        layoutParams = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, height)
        View.inflate(context, LayoutRes2.salepage_sub_category_collapse_layout_two_line, this)
        expandIcon.setOnClickListener(ViewClickHandler(this))
    }

    override fun setOnExpandListener(listener: () -> Unit) {
        expandListener = listener
    }

    override fun getChipGroup(): ChipGroup = chipGroup

    private fun getExpandIcon(): IconTextView = expandIcon

    override fun scrollToChip(chipIndex: Int) {
        // do nothing
    }
}
