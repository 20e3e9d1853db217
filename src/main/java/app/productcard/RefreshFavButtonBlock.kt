package app.productcard

import com.torlanix.data.model.salepagev2info.SalePageWrapper
import java.io.IOException

/**
 * Adds the card's product to the cart. A product not yet on sale or sold out only gets its state
 * message; one with SKU choices opens the SKU dialog; otherwise its single SKU is added once.
 * With [showLoading] the loading dialog covers the server calls.
 */
suspend fun refreshFavButtonBlock(vm: FavButtonViewModel, showLoading: Boolean) {
    val entity = vm.getProduct() ?: return
    val (isComingSoon, isSoldOut) = vm.favEnabled ?: Triple(false, entity.isSoldOut, entity.soldOutActionType)
    when {
        isComingSoon -> vm.postAddToCartState(AddToCartState.NotStart)
        isSoldOut -> vm.postAddToCartState(AddToCartState.SoldOut)
        else -> {
            if (showLoading) vm.closeEvent.postValue(DialogState.Show)
            try {
                val salePageId = entity.salePageId.toString()
                val salePage = vm.repo.getProductInfo(salePageId)
                when {
                    salePage == SalePageWrapper.EMPTY -> vm.postAddToCartState(AddToCartState.NotAvailable)
                    salePage.isShareToBuy -> vm.postAddToCartState(AddToCartState.ShareToBuy)
                    salePage.hasSKU() ->
                        vm.refreshEvent.postValue(ShowSkuEvent(salePage, vm.repo.getRegularOrderInfo(salePageId)))
                    else -> {
                        val skuId = salePage.skuPropertySetList.firstOrNull()?.SaleProductSKUId?.toLong() ?: 0L
                        when (val result = vm.repo.addToCart(entity.salePageId, skuId, 1)) {
                            AddToCartResult.Success -> {
                                vm.postAddToCartState(AddToCartState.AddSuccess)
                                vm.sendEcommerceEvent(salePage)
                            }
                            is AddToCartResult.Failed -> vm.postAddToCartState(AddToCartState.Failed(result.message))
                        }
                    }
                }
            } catch (e: IOException) {
                vm.postAddToCartState(AddToCartState.Failed(e.message ?: ""))
            } finally {
                if (showLoading) vm.closeDialog()
            }
        }
    }
}
