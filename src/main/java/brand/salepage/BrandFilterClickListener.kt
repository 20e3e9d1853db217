/*
 * Handles clicks on the brand filter bottom sheet, with the `action` given at construction
 * choosing what a click does. Cancel only closes the sheet, and reset clears the view model's
 * selection. Confirm closes the sheet, then hands the selected `FilterItemState` to the fragment's
 * `filterListener` and sends an analytics event.
 */
package brand.salepage

import android.view.View
import com.torlanix.productbrand.category.ProductBrandFilterBottomSheetDialogFragment
import app.settings.ShopLanguageSettings
import analytics.AnalyticsTracker
import category.filter.FilterItemState

class BrandFilterClickListener(
        private val fragment: ProductBrandFilterBottomSheetDialogFragment,
        private val action: Int
) : View.OnClickListener {


    override fun onClick(view: View?) {

        // Only 0 and 1 are matched here, so every other action value is treated as confirm.
        when(action) {

            ON_CANCEL_CLICK -> {
                fragment.dismiss()
            }
            ON_RESET_CLICK -> {
                fragment.productFilterViewModel?.reset()
            }
            // confirm: apply the selected filter option
            else -> {
                fragment.dismiss()
                // If the view model is null, `run` gets null, the type check fails, and nothing is
                // delivered or tracked.
                fragment.productFilterViewModel?.getSelectedTagCount().run {
                    if (this is FilterItemState) {
                        fragment.filterListener.onFilterSelected(this)
                        AnalyticsTracker.getInstance().sendFilterConfirmEvent(
                                payType.toString(), shippingType.toString(), minPrice.toDoubleOrNull(),
                                maxPrice.toDoubleOrNull(), fragment.brandId.toString(),
                                ShopLanguageSettings(fragment.requireContext()).store, null
                        )
                    }
                }
            }
        }

    }

    companion object {
        const val ON_CANCEL_CLICK = 0
        const val ON_RESET_CLICK = 1
    }
}
