package app.category.tagcard

import com.google.android.material.chip.ChipGroup
import com.torlanix.category.ui.AwooTagView
import app.resources.ViewIds

/**
 * Looks up the looking tag list chip group.
 */
class AwooLookingTagListFinder(
    private val tagView: AwooTagView,
) : () -> ChipGroup {

    override fun invoke(): ChipGroup {
        return tagView.root.findViewById(ViewIds.awoo_looking_tag_list)
    }
}
