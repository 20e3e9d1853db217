/*
 * Fetches the sale page detail for a tapped promotion item, then opens SKU selection or adds the
 * item straight to the shopping cart. The presenter supplies the repository and the view, and the
 * item's list position and the current text of keepTabId are passed on to either view call.
 */
package promote.detail

import api.ApiReturnCode
import app.config.AppConfig
import app.infomodule.item.PromoteSalePageItem
import app.resources.StringIds
import app.util2.CommonUtils2
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import coupon.ticket.store.handleError

class AddProductContinuation(
    private val logErrors: Boolean,
    private val presenter: PromoteDetailPresenter,
    private val salePageItem: PromoteSalePageItem,
    private val position: Int,
    private val keepTabId: StringBuilder,
) {
    suspend fun run() {
        val result = kotlin.runCatching {
            presenter.repository.fetchSalePageV2Info(salePageItem).apply {
                val info = SalePageWrapper(this)
                presenter.view.hideLoading()
                // Only API0001 counts as success. Any other code shows the generic sale page error
                // toast, with the text looked up through the view's context.
                if (info.salePageV2InfoReturnCode == ApiReturnCode.API0001.name) {
                    // SKU selection is shown when the sale page has SKUs or AppConfig is
                    // initialized. Otherwise the item goes directly into the cart.
                    if (info.hasSKU() || AppConfig.isInitialized()) {
                        presenter.view.showSkuSelection(position, info, keepTabId.toString())
                    } else
                        presenter.view.addToShoppingCart(info, salePageItem, position, keepTabId.toString())
                } else {
                    CommonUtils2.showShortToast(
                        presenter.view.context,
                        presenter.view.context?.getString(StringIds.salepage_error_message)
                    )
                }
            }
        }
        // Exceptions from the fetch or the view calls end the run here. They are reported only
        // when logErrors is true.
        result.onFailure {
            if (logErrors) it.handleError()
        }
    }
}
