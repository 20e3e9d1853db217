/*
 * Prepares the SKU sheet by refreshing selling quantity and building option groups. For a
 * back-in-stock product with a logged-in user, it also refreshes the back-in-stock list. It then
 * pushes view state and images, publishes the groups and attaches a PriceListObserver to act on
 * them once. Errors are logged only when logErrors is set, and SetSetupLoading(false) is emitted
 * at the end on every path.
 */
package app.sku2

import app.helpers.AuthHelper
import coupon.ticket.store.ErrorHandler
import product.sku.buildSkuOptionGroups

class SetupSkuCoroutine(
    private val logErrors:Boolean,
    private val viewModel:SkuViewModel
){
    suspend fun run() {
        try {
            viewModel.repo.updateSellingQty()

            val dataSource = viewModel.repo.dataSource
            val info = dataSource.skuViewInfo
            val isBackInStockProduct = info.isBackInStockAlertProduct
            if (isBackInStockProduct && AuthHelper.isLogin()) {
                viewModel.repo.updateBackInStockList()
            }

            val groups = buildSkuOptionGroups(info.skuGroups,info.skuPropertySetList, isBackInStockProduct)

            viewModel.updateSkuViewState(null,null, viewModel.repo.dataSource.skuViewInfo)

            viewModel.updateImage(null, viewModel.repo.dataSource.skuViewInfo.imageList)

            viewModel.mutableGroups.postValue(groups)
            viewModel.groups.observeForever(PriceListObserver(viewModel))
        } catch (e: Throwable) {
            if (logErrors) {
                ErrorHandler.handleError(e)
            }
        } finally {
            viewModel.mutableEvent.setValue(SkuUiState.SetSetupLoading(false))
        }
    }

}
