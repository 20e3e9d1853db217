package app.category.tagcard

import com.google.android.material.chip.ChipGroup
import com.torlanix.category.ui.AwooTagView
import app.resources.ViewIds

/**
 * Looks up the single-line tag chip group by id.
 */
class AwooTagListFinder(
    private val tagView: AwooTagView,
) : () -> ChipGroup {
    override fun invoke(): ChipGroup {
        return tagView.root.findViewById(ViewIds.awoo_tag_list)
    }
}
