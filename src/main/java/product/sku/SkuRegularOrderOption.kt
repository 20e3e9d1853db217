package product.sku

import app.sku.ProductSkuOptionWrapper

internal data class SkuRegularOrderOption(
    val buyOptions: List<ProductSkuOptionWrapper>,
    val periodOptions: List<ProductSkuOptionWrapper>,
    val isShowPeriodOptions: Boolean,
) {

    companion object {
        /**
         * Empty fallback with period options hidden.
         */
        val DEFAULT = SkuRegularOrderOption(
            buyOptions = emptyList(),
            periodOptions = emptyList(),
            isShowPeriodOptions = false
        )
    }
}
