/*
 * On each invoke, builds a new filter bottom sheet from the brand name, filter type and filter
 * state and shows it on the activity's fragment manager under the tag "filter".
 */
package productbrand.category.ui

import androidx.appcompat.app.AppCompatActivity
import brand.BrandMenuFilterInfo
import com.torlanix.productbrand.category.ProductBrandFilterBottomSheetDialogFragment

internal class ProductBrandFilterSheetLambda(
    val brandName: String,
    val filterType: Int,
    val filterState: BrandMenuFilterInfo,
    val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        ProductBrandFilterBottomSheetDialogFragment(
            brandName,
            filterType,
            filterState,
        ).show(activity.supportFragmentManager, "filter")
    }
}
