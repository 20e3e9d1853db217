/*
 * Creates BrandTelreMexViewModel instances for ViewModelProvider, passing on the brand id, the
 * optional sort order and the optional category id.
 */
package brand.salepage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torlanix.category.SalePageOrderType

class BrandSalePageViewModelFactory(
    private val brandId: String,
    private val category: SalePageOrderType?,
    private val categoryId: Int?,
) : ViewModelProvider.Factory {
    /**
     * Only BrandTelreMexViewModel is supported; any other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes for BrandTelreMexViewModel or any of its supertypes, since it asks whether
        // modelClass can hold that class.
        if (modelClass.isAssignableFrom(BrandTelreMexViewModel::class.java)) {
            return BrandTelreMexViewModel(brandId, categoryId, category) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
