/*
 * Mirrors list diff updates onto a ChipGroup, with one child view per list position. Subclasses
 * create and bind the chip views. Inserts add and bind new views, changes and moves rebind
 * existing views by index, and removals drop views. The child index must match the list position
 * for this to hold.
 */
package app.text.spans

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListUpdateCallback
import com.google.android.material.chip.ChipGroup

abstract class ChipGroupUpdateCallback(val chipGroup: ChipGroup) : ListUpdateCallback {

    abstract fun createChipView(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
    ): View

    abstract fun bindChip(chipView: View, position: Int)

    override fun onInserted(position: Int, count: Int) {
        repeat(count) {
            val chipView = createChipView(chipGroup, LayoutInflater.from(chipGroup.context))
            // Each new view is placed at position + it, so inserting 3 at position 2 fills indexes
            // 2, 3 and 4 in order.
            chipGroup.addView(chipView, position + it)
            bindChip(chipView, position + it)
        }
    }

    /**
     * Rebinds every position between both ends in place and moves no views. The shown code relies on rebinding to
     * show the moved data.
     */
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        for (i in minOf(fromPosition, toPosition)..maxOf(fromPosition, toPosition)) {
            bindChipAt(i)
        }
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        repeat(count) {
            bindChipAt(position + it)
        }
    }

    override fun onRemoved(position: Int, count: Int) {
        // Removes from the highest index down, so earlier removals do not shift the indexes still
        // to be removed. A count of 0 removes nothing.
        for (i in (position + count - 1) downTo position) {
            chipGroup.removeViewAt(i)
        }
    }

    fun bindChipAt(index: Int) {
        // The index is used as the child index, which the class keeps equal to the list position.
        val chipView = chipGroup.getChildAt(index)
        bindChip(chipView, index)
    }
}
