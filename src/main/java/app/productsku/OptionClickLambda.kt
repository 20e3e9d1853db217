/*
 * Forwards the group option chosen in the product SKU view to its view model's
 * onGroupOptionSelected.
 */
package app.productsku

import app.sku.ProductSkuOptionWrapper

internal class OptionClickLambda(private val owner: ProductSkuView) :
    (ProductSkuOptionWrapper) -> Unit {

    override fun invoke(selectedOption: ProductSkuOptionWrapper) {
        with(owner) {
            viewModel.onGroupOptionSelected(selectedOption)
        }
    }

}
