package app.category.tagcard

import com.google.android.material.chip.ChipGroup
import com.torlanix.category.ui.AwooTagView
import app.resources.ViewIds

/**
 * Looks up the multi-line tag chip group by id.
 */
class AwooMultiLineTagListFinder(
    private val tagView: AwooTagView,
) : () -> ChipGroup {

    override fun invoke(): ChipGroup {
        return tagView.root.findViewById(ViewIds.awoo_tag_list_multi_line)
    }
}
