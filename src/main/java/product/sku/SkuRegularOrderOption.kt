/*
 * Buy and period option lists plus a visibility flag; emptyOption is one shared instance with
 * empty lists and period options hidden.
 */
package product.sku

import app.sku.ProductSkuOptionWrapper

data class SkuRegularOrderOption(
    val buyOptions: List<ProductSkuOptionWrapper>,
    val periodOptions: List<ProductSkuOptionWrapper>,
    val isShowPeriodOptions: Boolean,
) {

    companion object {
        val emptyOption = SkuRegularOrderOption(
            buyOptions = emptyList(),
            periodOptions = emptyList(),
            isShowPeriodOptions = false
        )
    }
}
