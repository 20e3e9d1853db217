/*
 * Fetches the next page of up to 100 sale pages for the selected tag and category and appends them
 * to the presenter's sale page map. On success it advances the tag's stored position, wraps each
 * result with a running item index, marks items already in the shopping cart and refreshes the
 * list.
 */
package promote.detail

import api.ApiReturnCode
import app.infomodule.item.PromoteSalePageItem
import coupon.ticket.store.handleError

class LoadMoreContinuation(
    private val logErrors: Boolean,
    private val presenter: PromoteDetailPresenter,
    private val pageOffset: Int,
) {
    suspend fun run() {
        val result = kotlin.runCatching {
            // Without a selected category, the request uses category 0.
            val categoryId = presenter.selectedCategory?.categoryId ?: 0
            val response = presenter.repository
                .fetchPromoteTelreMex(
                    promotionId = presenter.promotionId,
                    categoryId = categoryId,
                    offset = pageOffset,
                    limit = 100,
                    tagId = presenter.selectedTagId
                )
            if (ApiReturnCode.from(response.returnCode) == ApiReturnCode.API0001) {

                // The stored position is pageOffset plus the page size, so a load at offset 200
                // stores 300, even when fewer than 100 items came back.
                presenter.salePageMap.setPosition(
                    presenter.selectedTagId,
                    pageOffset + 100
                )
                val telreMex = response.data.telreMex
                telreMex.mapIndexed { index, salePage ->
                    val itemIndex = index + presenter.salePageMap.getSecondaryWrappers(presenter.selectedTagId).size
                    PromoteSalePageItem(
                        salePage, presenter.isShopTarget(), itemIndex, presenter.getColorCode(presenter.selectedTagId)
                    )
                }.run { presenter.salePageMap.addWrappers(presenter.selectedTagId, this) }

                presenter.markSelectedSalePages(presenter.view.getShoppingCart().basketItemList)
                presenter.view.refreshTelreMex()
            }
            // Loading is hidden for both success and non-success return codes.
            presenter.view.hideLoading()
        }
        // Failures end the run and hide loading; they are logged only when logErrors is true.
        result.onFailure {
            presenter.view.hideLoading()
            if (logErrors) it.handleError()
        }
    }
}
