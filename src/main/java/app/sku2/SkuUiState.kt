/*
 * One-off UI events the SKU view model emits. AddToCartCoroutine ends each run with
 * SetLoading(false) and, on success, first emits BuyNowAction or CartAction, chosen by the action
 * source.
 */
package app.sku2

import productsku.AddToCartSource

sealed class SkuUiState {
    class ShowSkuTitle(val skuTitle: String) : SkuUiState()
    object AddToCartLoading : SkuUiState()
    object AddToCartIdle : SkuUiState()
    class ShowErrorMessage(val msg: String) : SkuUiState()
    class SetLoading(val visible: Boolean) : SkuUiState()
    class SetSetupLoading(val visible: Boolean) : SkuUiState()
    class ShowSkuSelected(
        val salePageTitle: String,
        val salePageId: String,
        val skuId: String,
        val skuAction: AddToCartSource
    ) :
        SkuUiState()

    object BuyNowAction : SkuUiState()
    object CartAction : SkuUiState()

}
