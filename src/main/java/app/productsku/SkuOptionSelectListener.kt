package app.productsku

import app.sku.ProductSkuOptionWrapper

// Forwards the chosen sku option to the view model.
internal class SkuOptionSelectListener(private val skuView: ProductSkuView) : (ProductSkuOptionWrapper) -> Unit {
    override fun invoke(option: ProductSkuOptionWrapper) {
        // Throws if viewModel has not been assigned on the view yet.
        skuView.viewModel.onOptionSelected(option)
    }
}
