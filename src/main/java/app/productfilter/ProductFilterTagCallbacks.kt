/*
 * Handles tag taps from the filter adapter by rewriting the fragment's view-model row list. A
 * selection is refused with a toast once the selected count is high enough. Otherwise the matching
 * tag in an expandable group is flipped, and if it was found, an analytics select event is logged.
 * Load-more sets the loading flag, then launches a FetchMoreCoroutine in the view-model scope,
 * which clears the flag in its finally block.
 */
package app.productfilter

import productfilter.ProductFilterAdapter
import analytics.FaHelper
import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import category.CategoryFilterRepository
import com.torlanix.productfilter.ProductFilterFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.resources.StringIds
import search.filter.SearchFilterRepository
import filteritems.ProductFilterItem

class ProductFilterTagCallbacks(
    val view: View,
    val fragment: ProductFilterFragment
) : ProductFilterAdapter.TagCallbacks {
    /**
     * Built on first use, then the same Toast instance is reused for every later refusal.
     */
    private val exceedSelectedTagToast: Toast by lazy {
        Toast.makeText(
            view.context,
            view.context.getString(StringIds.product_filter_reach_tag_limit),
            Toast.LENGTH_SHORT
        )
    }

    /**
     * Lint cannot see that the lazily built toast is shown through showToast below.
     */
    @SuppressLint("ShowToast")
    override fun onTagSelected(
        groupId: String,
        tagId: String,
        tagName: String,
        isSelected: Boolean
    ) {
        val viewModel = fragment.viewModel
        val showToast = {
            exceedSelectedTagToast.show()
        }
        // Stays false when the selection is blocked or no tag matches tagId, so no analytics event
        // is logged in those cases.
        var success = false
        // At most 20 tags may be selected at once
        if (isSelected && viewModel.getSelectedTagCount().getCount() >= 20) {
            showToast.invoke()
        } else {
            // Set from inside the mapping lambda when the target tag is found, then read after
            // updateWrappers returns.
            val innerSuccess = Ref.BooleanRef()
            viewModel.updateWrappers({
                // Groups with another id, and rows that are no tag group,, pass through unchanged.
                if (it is ProductFilterItem.ExpandableTagItem && it.value == groupId) {
                    // Tracks whether this group held the tag, so a group without it does not count
                    // as a success.
                    var hasChanged = false

                    it.copy(
                        tags = it.tags.map { tag ->
                            if (tag.tagId == tagId) {
                                hasChanged = true
                                tag.copy(isSelected = !tag.isSelected)
                            } else {
                                tag
                            }
                        }
                    ).also {
                        if (hasChanged) {
                            innerSuccess.element = true
                        }
                    }
                } else {
                    it
                }
            })
            // updateWrappers maps synchronously, so the flag is already final here even though the
            // list is posted later. Deselecting with 20 selected skips the limit check because
            // isSelected is false.
            success = innerSuccess.element
        }

        if (success) {
            val context = view.context
            // Names the screen of origin for analytics by repository type; any other repository
            // logs an empty origin.
            val selectFrom = when (fragment.getRepository()) {
                is SearchFilterRepository -> context.getString(StringIds.fa_search)
                is CategoryFilterRepository -> context.getString(StringIds.fa_sale_page_category)
                else -> ""
            }
            FaHelper.getInstance().logSelectContent(
                context.getString(StringIds.fa_tag_group),
                null,
                tagName,
                selectFrom,
                fragment.screenName,
                null
            )
        }
    }

    override fun onLoadMoreTags(optionType: String?) {
        val viewModel = fragment.viewModel
        // Set before the launch, so loading shows at once; the coroutine clears it in finally.
        viewModel.loadingLive.postValue(true)
        viewModel.viewModelScope.launch {
            // optionType is passed through as the group id whose tags are extended.
            FetchMoreCoroutine(true, viewModel, optionType).run()
        }
    }

    /**
     * Unlike onTagSelected, this flips plain TagItem rows with no limit check and no analytics
     * event.
     */
    override fun onTagToggled(optionType: String, tagId: String) {
        fragment.viewModel.updateWrappers(
            ToggleTagAction(
                optionType,
                tagId
            )
        )
    }
}
