/*
 * Shows a list of SKU option wrappers as chips in a ChipGroup, working through the
 * ChipGroupUpdateCallback base class. createChipView builds each chip once. It gives the chip a
 * minimum width taken from the parent's measured width and a background that changes with the
 * chip's state. bindChip then repaints a chip from the wrapper at its position in items. The
 * wrapper sets the text color, strike-through, visibility and the enabled and selected flags, and
 * those two flags in turn choose the background.
 */
package app.sku

import android.graphics.Paint
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import app.click.DispatchingClickListener
import app.res2.ColorRes
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.text.spans.ChipGroupUpdateCallback
import app.theme.DisplayUtils
import app.theme.ThemeManager
import com.google.android.material.chip.ChipGroup

class ProductSkuOptionAdapter(chipGroup: ChipGroup) :
    ChipGroupUpdateCallback(chipGroup) {

    /**
     * bindChip reads this list by chip position; assigning a new list does not rebind any chip by
     * itself.
     */
    var items: List<ProductSkuOptionWrapper> = emptyList()

    var onOptionSelected: ((ProductSkuOptionWrapper) -> Unit)? = null

    override fun bindChip(chip: View, position: Int) {
        // A position past the end of items leaves the chip untouched rather than throwing.
        val option = items.getOrNull(position) ?: return
        (chip as? TextView)?.run {
            // Selection comes first: a selected option gets the theme color even when it is struck
            // through or disabled. An unselected option that is struck through or disabled gets
            // black_40, and only an enabled, unstruck one gets full black.
            val primaryTextColor = if (option.selected) {
                ThemeManager.getInstance().getThemeColor()
            } else {
                if (option.strikeThrough) {
                    context.getColor(ColorRes.cms_color_black_40)
                } else if (option.enabled) {
                    context.getColor(ColorRes.cms_color_black)
                } else {
                    context.getColor(ColorRes.cms_color_black_40)
                }
            }
            setTextColor(primaryTextColor)
            text = option.name
            // INVISIBLE rather than GONE keeps the chip's space in the group, so hiding an option
            // does not shift the others.
            visibility = if (option.visible) View.VISIBLE else View.INVISIBLE
            isEnabled = option.enabled
            isSelected = option.selected
            // The strike bit is cleared as well as set, so a reused chip does not keep
            // strike-through from an earlier option.
            paintFlags = if (option.strikeThrough) {
                paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            setOnClickListener(DispatchingClickListener(this@ProductSkuOptionAdapter, option))
        }
    }

    override fun createChipView(parent: ViewGroup, inflater: LayoutInflater): View {
        return inflater.inflate(
            LayoutRes2.sku_product_option_item,
            parent,
            false,
        ).apply {
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // A zero width means the parent is not measured yet, so the listener stays and
                    // tries again on the next pre-draw. For example, a 1080px parent at density 3
                    // gives (1080 - 72) / 4 = 252px. Once the width is set the listener is
                    // removed, so later width changes are not applied.
                    if (parent.measuredWidth != 0) {
                        // Four chips per row, minus 24dp of horizontal spacing
                        minimumWidth =
                            (parent.measuredWidth - DisplayUtils.dpToPx(24f, context.resources.displayMetrics)) / 4
                        viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    return true
                }
            })
        }.apply {
            val selectedDrawable = ThemeManager.getInstance().getThemeDrawable(context)
            val stateListDrawable = StateListDrawable()
            // StateListDrawable uses the first entry whose states match. The four enabled entries
            // cover pressed and unpressed alike: unselected chips get btn_sku and selected chips
            // get the theme drawable. Only disabled chips reach the checked entry, so a disabled
            // checked chip shows the selected drawable, and every other disabled chip falls to
            // btn_sku_disabled.
            stateListDrawable.addState(
                intArrayOf(
                    android.R.attr.state_pressed,
                    android.R.attr.state_enabled,
                    -android.R.attr.state_selected,
                ),
                context.resources.getDrawable(DrawableIds.btn_sku),
            )
            stateListDrawable.addState(
                intArrayOf(
                    -android.R.attr.state_pressed,
                    android.R.attr.state_enabled,
                    -android.R.attr.state_selected,
                ),
                context.resources.getDrawable(DrawableIds.btn_sku),
            )
            stateListDrawable.addState(
                intArrayOf(
                    android.R.attr.state_pressed,
                    android.R.attr.state_enabled,
                    android.R.attr.state_selected,
                ),
                selectedDrawable,
            )
            stateListDrawable.addState(
                intArrayOf(
                    -android.R.attr.state_pressed,
                    android.R.attr.state_enabled,
                    android.R.attr.state_selected,
                ),
                selectedDrawable,
            )
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_checked),
                selectedDrawable,
            )
            stateListDrawable.addState(
                intArrayOf(-android.R.attr.state_enabled),
                context.resources.getDrawable(DrawableIds.btn_sku_disabled),
            )
            background = stateListDrawable
        }
    }
}
