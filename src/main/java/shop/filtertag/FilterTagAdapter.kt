/*
 * Binds a list of filter tags to chips in a ChipGroup. submitTags diffs the old list against the
 * new one and dispatches the changes to the base callback, which then calls bindChip for each
 * position to draw. Selected chips take the theme highlight colors; the others reset the tint and
 * use black text.
 */
package shop.filtertag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.text.spans.ChipGroupUpdateCallback
import app.click.DispatchingClickListener
import com.google.android.material.chip.ChipGroup
import core.R
import app.theme.ThemeManager

class FilterTagAdapter(chipGroup: ChipGroup): ChipGroupUpdateCallback(chipGroup) {

    var tags: List<FilterTag> = listOf()

    fun submitTags(tags: List<FilterTag>) {
        val result = DiffUtil.calculateDiff(FilterTagDiffCallback(this.tags, tags))
        // Assigned after the diff and before dispatching, so bindChip reads the new list.
        this.tags = tags
        result.dispatchUpdatesTo(this)
    }

    override fun bindChip(chip: View, position: Int) {
        if(chip is TextView) {
            val tag = tags[position]
            if(tag.isSelected) {
                chip.background.setTint(ThemeManager.getInstance().highlightColor())
                chip.setTextColor(ThemeManager.getInstance().highlightTextColor())
            } else {
                chip.background.setTintList(null)
                chip.setTextColor(chip.context.getColor(R.color.cms_color_black))
            }
            chip.text = tag.tagName
            chip.setOnClickListener(DispatchingClickListener(this, tag))
        }
    }

    override fun createChipView(parent: ViewGroup, inflater: LayoutInflater) =
        inflater.inflate(R.layout.product_tag_chip, parent, false)

    var onTagClick: ((FilterTag) -> Unit)? = null
}
