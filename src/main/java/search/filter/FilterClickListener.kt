/*
 * Routes button clicks from the search filter bottom sheet according to the action id given at
 * construction. Action 0 resets the category and product filters and leaves the sheet open. Action
 * 1 closes the sheet. Any other id applies the current selections and then closes the sheet.
 */
package search.filter

import android.view.View
import app.prefs.RetailStorePrefs
import com.torlanix.search.result.filter.SearchFilterBottomSheetDialogFragment

internal class FilterClickListener (
    val dialogFragment: SearchFilterBottomSheetDialogFragment,
    val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            ACTION_CLEAR_ALL -> dialogFragment.run {
                categoryTreeViewModel?.selectCurrentCategory()
                productFilterViewModel?.reset()
            }
            ACTION_CANCEL -> dialogFragment.run {
                dismiss()
            }
            else -> dialogFragment.run {
                // If the view model is missing or returns something other than a
                // SelectedSearchFilterOption, the safe cast gives null and the update is skipped.
                val selectedSearchFilterOption = productFilterViewModel?.getSelectedTagCount() as? SelectedSearchFilterOption

                selectedSearchFilterOption?.let {
                    // Falls back to category id 0 when no tree data or current category is loaded.
                    val currentCategoryId = categoryTreeViewModel?.treeData?.value?.currentCategory?.categoryId ?: 0

                    searchFilterViewModel.updateFilterOption(
                        SelectedSearchFilterOption(
                            priceLowerBound = selectedSearchFilterOption.priceLowerBound,
                            priceUpperBound = selectedSearchFilterOption.priceUpperBound,
                            payAndShippingType = selectedSearchFilterOption.payAndShippingType,
                            payType = selectedSearchFilterOption.payType,
                            shippingType = selectedSearchFilterOption.shippingType,
                            isPreciseSearch = selectedSearchFilterOption.isPreciseSearch,
                            selectedCategoryId = currentCategoryId,
                            selectedProductTags = selectedSearchFilterOption.selectedProductTags,
                            locationId = RetailStorePrefs.getInstance(requireContext()).locationId,
                        )
                    )
                }
                // Runs even when the update above was skipped, so applying always closes the
                // sheet.
                dismiss()
            }
        }
    }

    private companion object {
        const val ACTION_CLEAR_ALL = 0
        const val ACTION_CANCEL = 1
    }
}
