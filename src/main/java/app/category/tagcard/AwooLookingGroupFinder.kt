package app.category.tagcard

import androidx.constraintlayout.widget.Group
import com.torlanix.category.ui.AwooTagView
import app.resources.ViewIds

/**
 * Looks up the looking constraint group by id.
 */
class AwooLookingGroupFinder(
    private val tagView: AwooTagView,
) : () -> Group {

    override fun invoke(): Group {
        return tagView.root.findViewById(ViewIds.awoo_u_r_looking)
    }
}
