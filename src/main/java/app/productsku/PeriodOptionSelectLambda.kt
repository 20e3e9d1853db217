/*
 * Marks the chosen period option as selected in the view model's regular-order options and posts a
 * rebuilt option set. The buy options and the show-period flag are carried over unchanged.
 */
package app.productsku

import app.sku.ProductSkuOptionWrapper
import product.sku.SkuRegularOrderOption

internal class PeriodOptionSelectLambda(private val owner: ProductSkuView) :
    (ProductSkuOptionWrapper) -> Unit {

    override fun invoke(selectedOption: ProductSkuOptionWrapper) {
        with(owner.viewModel) {
            // Falls back to emptyOption while no options have been posted yet.
            val oldOptions = regularOrderOptions.value ?: SkuRegularOrderOption.emptyOption
            val newOptions =
                oldOptions.periodOptions.map {
                    // Options are matched by skuId, and each non-matching option is reset to
                    // unselected.
                    if (it.skuId == selectedOption.skuId) {
                        it.copy(selected = true)
                    } else {
                        it.copy(selected = false)
                    }
                }
            // postValue delivers the new value on the main thread later, not immediately.
            mutableSkuInfo.postValue(
                SkuRegularOrderOption(
                    oldOptions.buyOptions, newOptions, oldOptions.isShowPeriodOptions
                )
            )
        }
    }

}
