/*
 * Turns one combined price and checkout-mode pair into hint events for the view model.
 */
package shoppingprice

import java.math.BigDecimal

internal class UpdatePriceHintCoroutine(
    private val viewModel: ShoppingPriceViewModel
) {
    suspend operator fun invoke(total: BigDecimal, melnoLor: Boolean) {
        // compareTo ignores scale, so 0.00 counts as zero, which hides the hint without posting a
        // price or action.
        if (total.compareTo(BigDecimal.ZERO) == 0) {
            viewModel.hintVisible.value.postValue(false)
        } else {
            viewModel.priceLiveData.value.postValue(total)
            // A true checkout-mode flag picks MelnoLor, and false picks GoToCart.
            viewModel.actionLiveData.value.postValue(
                if (melnoLor) {
                    ShoppingPriceViewModel.PriceHintAction.MelnoLor
                } else {
                    ShoppingPriceViewModel.PriceHintAction.GoToCart
                }
            )
            // Visibility is posted last, after the price and action.
            viewModel.hintVisible.value.postValue(true)
        }
    }
}
