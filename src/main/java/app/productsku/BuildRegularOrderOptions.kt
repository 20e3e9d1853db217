/*
 * Rebuilds the regular-order option state after a buy type is picked and posts it to
 * mutableSkuInfo. The buy option with a matching skuId becomes selected. Period options and their
 * visibility are then derived from that same id.
 */
package app.productsku

import com.torlanix.data.model.shoppingcart.BuyTypeOption
import product.sku.SkuRegularOrderOption
import app.sku.ProductSkuOptionWrapper

// Marks the chosen buy type; the first period is preselected unless the buy type is a one-time purchase.
internal class BuildRegularOrderOptions(private val skuView: ProductSkuView) : (ProductSkuOptionWrapper) -> Unit {
    override fun invoke(selectedOption: ProductSkuOptionWrapper) {
        val vm = skuView.viewModel
        // When no options have been loaded yet, the empty option is used, so both mapped lists
        // come out empty.
        val regularOrderOptions = vm.regularOrderOptions.value ?: SkuRegularOrderOption.emptyOption
        // postValue delivers on the main thread later, so observers do not see the new state
        // within this call.
        vm.mutableSkuInfo.postValue(
            SkuRegularOrderOption(
                buyOptions = regularOrderOptions.buyOptions.map {
                    // Selection is by skuId equality, so two buy options with the same id would
                    // both end up selected.
                    it.copy(selected = it.skuId == selectedOption.skuId)
                },
                periodOptions = regularOrderOptions.periodOptions.mapIndexed { index, it ->
                    if (selectedOption.skuId != BuyTypeOption.OnlyOnce.value.toString()) {
                        // Every buy type except one-time purchase, including Regular, selects the
                        // first period. For example, three periods become selected, unselected,
                        // unselected.
                        it.copy(selected = index == 0)
                    } else {
                        it.copy(selected = false)
                    }
                },
                isShowPeriodOptions = selectedOption.skuId == BuyTypeOption.Regular.value.toString(),
            )
        )
    }
}
