/*
 * Mirrors a list of sub-category wrappers into the chip views of a ChipGroup. It implements
 * ListUpdateCallback, so a DiffUtil result can be dispatched straight to it. items must already
 * hold the new list when a callback arrives, because inserts and changes read items at the new
 * positions. attachTo clears the group and inserts a chip for every item; later updates insert,
 * remove, move or restyle single chips. Selection colours apply only when colorsEnabled is true.
 */
package torlenia

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.ListUpdateCallback
import app.click.DispatchingClickListener
import app.config.AppConfig
import app.theme.ThemeManager
import com.google.android.material.chip.ChipGroup
import textutil.StringUtils

class ChipCategoryUpdater : ListUpdateCallback {
    private var chipGroup: ChipGroup? = null
    /**
     * Every callback reads this by position, so replacing it without dispatching a matching update
     * leaves the chips out of step.
     */
    var items: List<SubCategoryWrapper> = emptyList()
    var onSelectListener: ((Int) -> Unit)? = null

    /**
     * An alias for onSelectListener; reads and writes go to the same stored value.
     */
    var listener: ((Int) -> Unit)?
        get() = onSelectListener
        set(value) {
            onSelectListener = value
        }
    var colorsEnabled = false

    fun attachTo(target: ChipGroup) {
        chipGroup = target
        target.removeAllViews()
        onInserted(0, items.size)
    }

    /**
     * Returns -1 when nothing is selected, and the first match if several items are selected.
     */
    fun findSelectedIndex(): Int = items.indexOfFirst { it.isSelected }

    private fun refreshChip(position: Int) {
        (chipGroup?.getChildAt(position) as? TextView)?.let { tv ->
            styleChip(tv, items[position].isSelected)
        }
    }

    private fun styleChip(chip: TextView, selected: Boolean) {
        // With colours disabled, chips keep the tint and text colour from their layout.
        if (!colorsEnabled) return
        if (selected) {
            chip.background.setTint(chip.resources.getColor(app.res2.ColorRes.cms_color_black_20, null))
            chip.setTextColor(chip.context.getColor(app.res2.ColorRes.cms_color_white))
        } else {
            chip.background.setTint(Color.parseColor("#ECECEC"))
            chip.setTextColor(chip.context.getColor(app.res2.ColorRes.cms_color_black_40))
        }
    }

    override fun onInserted(position: Int, count: Int) {
        repeat(count) { offset ->
            val item = items[position + offset]
            // With no group attached, chip creation is skipped, but items is still indexed, so
            // position plus count must fit within items.
            chipGroup?.let { group ->
                val chip = LayoutInflater.from(group.context)
                    .inflate(app.res2.LayoutRes2.salepage_category_chip, group, false) as TextView
                styleChip(chip, item.isSelected)
                chip.text = item.displayName
                // The theme's primary text colour applies unless the member-code prefix ends in
                // "px", ignoring case. Because it is set after styleChip, it overrides the
                // selection text colour.
                chip.takeIf { !StringUtils.endsWith(AppConfig.ShopSettings.getMemberCodePrefix(), "px", true) }
                    ?.setTextColor(ThemeManager.getTheme().primaryTextColor)
                // Each chip's click handler gets this updater and its own item, so selection is
                // reported per item rather than per view index.
                chip.setOnClickListener(DispatchingClickListener(this, item))
                group.addView(chip, position + offset)
            }
        }
    }

    /**
     * Removes from the highest index down, so each removal does not shift the indices still to be
     * removed. For example, position 2 with count 3 removes 4, then 3, then 2.
     */
    override fun onRemoved(position: Int, count: Int) {
        ((position + count - 1) downTo position).forEach { chipGroup?.removeViewAt(it) }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // Moves the chip view to its new slot, then restyles both slots.
        chipGroup?.let { group ->
            group.getChildAt(fromPosition)?.let { chip ->
                group.removeViewAt(fromPosition)
                group.addView(chip, toPosition)
            }
        }
        // Both slots are restyled from items, so items must already be in the moved order.
        refreshChip(fromPosition)
        refreshChip(toPosition)
    }

    /**
     * payload is ignored; each changed chip gets its style and its text reset from items.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        repeat(count) {
            refreshChip(position + it)
            (chipGroup?.getChildAt(position + it) as? TextView)?.text = items[position + it].displayName
        }
    }
}
