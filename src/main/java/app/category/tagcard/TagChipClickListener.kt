/*
 * On a chip tap, logs a select-content analytics event for the tag and opens the tag category
 * fragment, passing the given tags as its argument.
 */
package app.category.tagcard

import android.view.View
import android.os.Bundle
import com.google.android.material.chip.Chip
import com.torlanix.category.tagcategory.TagCategoryFragment
import com.torlanix.category.ui.AwooTagView
import app.resources.StringIds
import analytics.AnalyticsTracker
import actions.ActivityNavigator

class TagChipClickListener(
    private val chip: Chip,
    private val tagName: String?,
    private val tagView: AwooTagView,
    private val tags: List<String>?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The tag name is sent with all whitespace removed, so "red shoes" becomes "redshoes".
        AnalyticsTracker.getInstance().logSelectContent(
            chip.context.getString(StringIds.fa_tag_module),
            null,
            tagName?.replace(Regex("\\s"), ""),
            tagView.lookingTitle,
            tagView.currentLook,
            null,
        )
        val bundle = Bundle().apply {
            // A null tags list throws here, because the !! applies to the converted array.
            putStringArray("com.torlanix.extra.tagCategoryKey", tags?.toMutableList()?.toTypedArray()!!)
        }
        val navigator = ActivityNavigator.forFragment(TagCategoryFragment::class.java)
        navigator.bundle = bundle
        navigator.start(chip.context)
    }
}
