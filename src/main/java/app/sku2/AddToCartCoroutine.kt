/*
 * Runs one add-to-cart request for the selected SKU and turns the outcome into SkuUiState events
 * on the view model. On success it tracks the add, refreshes the cart count, reloads the cart
 * module for some sources, posts a refresh event and then emits BuyNowAction or CartAction. On any
 * other return code it shows the server message. Thrown errors are logged only when logErrors is
 * set, and the finally block emits SetLoading(false) on every path, so it is always the last event
 * of a run.
 */
package app.sku2

import app.helpers.ShoppingCartCountHelper
import app.modules.ModuleFactory
import cart.salepage.CartActions
import com.torlanix.data.model.shoppingcart.InsertItemOption
import com.torlanix.event.ShoppingCartRefreshEvent
import coupon.ticket.store.ErrorHandler
import de.greenrobot.event.EventBus
import productsku.AddToCartSource
import productsku.SkuProperty
import tracking.PromotePageShoppingCartTracking
import tracking.PromotionDetailShoppingCartTracking
import tracking.ShoppingCartBottomAddToCart
import tracking.ShoppingCartProductAddToCart
import api.ApiReturnCode
import app.config.AppConfig

class AddToCartCoroutine(
    private val logErrors:Boolean,
    private val viewModel: SkuViewModel,
    private val quantity: Int,
    private val cartItem :SkuProperty,
    private val insertItemOption: InsertItemOption?
){
    suspend fun run() {
        try {
            val addToCartReturn = viewModel.repo.addItemToShoppingCart(
                quantity,
                cartItem,
                viewModel.selectedPointsPay,
                insertItemOption
            )
            // Only the API5101 code counts as success. A null response fails this test and falls
            // to the else branch, which emits nothing there, so only the final SetLoading(false)
            // follows.
            if (addToCartReturn?.ReturnCode == ApiReturnCode.API5101.toString()) {
                viewModel.mutableEvent.setValue(SkuUiState.AddToCartIdle)
                viewModel.analyticsRepo.trackAddToCart(cartItem.price, quantity)
                ShoppingCartCountHelper.getAndUpdateShoppingCartItemCount(AppConfig.getMaxCount())
                // Only these four tracking sources reload the cart module; for any other provider
                // this when matches nothing and no reload happens.
                when (viewModel.repo.dataSource.skuActionProvider) {
                    is ShoppingCartBottomAddToCart,
                    is ShoppingCartProductAddToCart,
                    is PromotePageShoppingCartTracking,
                    is PromotionDetailShoppingCartTracking,
                    -> ModuleFactory.getInstance().cartModule.loadStep(CartActions.LoadStep.GetShoppingCart)
                }

                EventBus.getDefault().post(ShoppingCartRefreshEvent())
                // This navigation event comes after the idle, tracking and refresh steps, so it is
                // the last success event before loading is cleared.
                when (viewModel.repo.getSkuActionType()) {
                    AddToCartSource.BuyNow -> viewModel.mutableEvent.setValue(SkuUiState.BuyNowAction)
                    else -> viewModel.mutableEvent.setValue(SkuUiState.CartAction)
                }
            } else {
                addToCartReturn?.Message?.let {
                    viewModel.mutableEvent.setValue(SkuUiState.ShowErrorMessage(it))
                }
            }
        } catch (e: Throwable) {
            if (logErrors) {
                ErrorHandler.handleError(e)
            }
        } finally {
            viewModel.mutableEvent.setValue(SkuUiState.SetLoading(false))
        }
    }
}
