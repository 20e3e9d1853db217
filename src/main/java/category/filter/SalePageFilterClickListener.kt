/*
 * Handles clicks in the sale-page filter bottom sheet, choosing its action by the mode fixed at
 * construction.
 */
package category.filter

import android.view.View
import com.torlanix.category.productfilter.SalePageBottomSheetDialogFragment

// mode 0 closes the sheet, 1 resets the filter, any other value applies the selected option
class SalePageFilterClickListener(
    private val fragment: SalePageBottomSheetDialogFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                fragment.dismiss()
            }
            1 -> {
                fragment.productFilterViewModel.reset()
            }
            else -> {
                // The sheet closes before the selection is read. The option reaches the parent
                // only if it is a FilterItemState and the parent implements
                // SalePageFilterCallback; otherwise the click only closes the sheet.
                fragment.dismiss()
                val selectedOption = fragment.productFilterViewModel.getSelectedTagCount()

                if (selectedOption is FilterItemState) {
                    // requireParentFragment throws IllegalStateException when the sheet has no
                    // parent fragment.
                    val parentFragment = fragment.requireParentFragment()
                    if (parentFragment is SalePageFilterCallback) {
                        parentFragment.onFilterOptionSelected(selectedOption)
                    }
                }
            }
        }
    }
}
