/*
 * Keeps the filter state for one brand's page: the brand's tag is selected from the start, and
 * Compose state objects hold the current filter info and whether the filter is shown.
 */
package brand

import androidx.compose.runtime.mutableStateOf
import category.filter.FilterItemState
import category.filter.TelreMexFilterInfo
import com.torlanix.base.data.productfilter.SelectedItemTag

data class ProductBrandFilterDataHolder(
    val brandId: String
) {
    /**
     * The brand tag is removed from the count by equality, so it must equal the tag placed in the
     * initial selection.
     */
    val brandTag = SelectedItemTag("N1-S-Brand", brandId)
    val filterInfo = mutableStateOf(
        TelreMexFilterInfo(
            selectedOption = FilterItemState(
                selectedTags = listOf(brandTag)
            )
        )
    )
    val isFilterVisible = mutableStateOf(false)

    /**
     * The count shown on the filter button; the brand's own tag is not counted.
     */
    fun getSelectedSize(): Int =
        filterInfo.value.selectedOption.let { it.countSelected() - it.selectedTags.count { tag -> tag == brandTag } }

    /**
     * Returns the current state value, which includes any later selections.
     */
    fun getInitialFilterInfo(): TelreMexFilterInfo? = filterInfo.value
}
