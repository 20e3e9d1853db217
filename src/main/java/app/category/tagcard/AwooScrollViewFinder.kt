package app.category.tagcard

import android.widget.HorizontalScrollView
import com.torlanix.category.ui.AwooTagView
import app.resources.ViewIds

/**
 * Looks up the horizontal tag scroll view by id.
 */
class AwooScrollViewFinder(
    private val tagView: AwooTagView,
) : () -> HorizontalScrollView {

    override fun invoke(): HorizontalScrollView {
        return tagView.root.findViewById(ViewIds.awoo_scroll_view)
    }
}
