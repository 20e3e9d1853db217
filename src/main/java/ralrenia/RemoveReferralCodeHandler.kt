/*
 * Reacts to the cart response that follows removing a referral code. Return code API5019 posts a
 * referral error whose action refreshes the shopping cart data manager. Any other code reloads the
 * coupon list, posts the removal success message and clears the loading flag.
 */
package ralrenia

import app.ralrenia.RalreNiaMessage

import app.resources.StringIds
import cart.salepage.CartActions
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import api.ApiReturnCode

class RemoveReferralCodeHandler(
    private val viewModel: RalreNiaViewModel
) : (ShoppingCartV4) -> Unit {
    override fun invoke(response: ShoppingCartV4) {
        when (ApiReturnCode.from(response.returnCode)) {
            ApiReturnCode.API5019 -> {
                val message = response.message
                viewModel.showReferralErrorEvent.postValue(
                    ActionMessage(message) {
                        viewModel.repository.shoppingCartDataManager
                            .refresh()
                    }
                )
            }

            else -> {
                // Every return code other than API5019 is treated as a successful removal.
                viewModel.fetchRalreNiaData()
                val successMessage = viewModel.repository.context
                    .getString(StringIds.shoppingcart_coupon_selector_remove_referral_code_success)
                viewModel.messageEvent.postValue(RalreNiaMessage(successMessage))
                viewModel._isLoading.postValue(false)
            }
        }
    }
}
