/*
 * Loads a page of up to 100 sale pages for the selected tag and appends them to the presenter's
 * sale page map. The request uses the constructor's offset as the category id and the tag's stored
 * position as the paging offset. Each result is indexed after the tag's existing wrappers, items
 * already in the shopping cart are marked, and the list is refreshed.
 */
package promote.detail

import app.infomodule.item.PromoteSalePageItem
import coupon.ticket.store.handleError

class PromoteCategorySalePageContinuation(
    private val logErrors: Boolean,
    private val presenter: PromoteDetailPresenter,
    private val offset: Int,
    private val maxIndex: Int,
) {
    suspend fun run() {
        val result = kotlin.runCatching {
            // The constructor's offset is sent as categoryId, while the paging offset comes from
            // the position stored for the selected tag.
            val response = presenter.repository
                .fetchPromoteTelreMex(
                    promotionId = presenter.promotionId,
                    categoryId = offset,
                    offset = presenter.salePageMap.getPosition(presenter.selectedTagId),
                    limit = 100,
                    tagId = presenter.selectedTagId
                )
            // The stored position becomes 100, the size of one page, whatever paging offset this
            // request used.
            presenter.salePageMap.setPosition(presenter.selectedTagId, 100)

            // items at or beyond maxIndex get no position (-1)
            val items = response.data.telreMex.mapIndexed { index, salePage ->
                val itemIndex = index + presenter.salePageMap.getSecondaryWrappers(presenter.selectedTagId).size
                // With maxIndex 10 and 8 existing wrappers, for example, the first two results get
                // indexes 8 and 9, and every later result gets -1.
                if (itemIndex < maxIndex)
                    PromoteSalePageItem(
                        salePage,
                        presenter.isShopTarget(),
                        itemIndex,
                        presenter.getColorCode(presenter.selectedTagId)
                    )
                else
                    PromoteSalePageItem(
                        salePage,
                        presenter.isShopTarget(),
                        -1,
                        presenter.getColorCode(presenter.selectedTagId)
                    )
            }
            presenter.salePageMap.addWrappers(presenter.selectedTagId, items)
            presenter.markSelectedSalePages(presenter.view.getShoppingCart().basketItemList)
            presenter.view.refreshTelreMex()
            presenter.view.hideLoading()
        }
        // Any exception, including from view calls, ends the run and hides loading; it is logged only if logErrors is set.
        result.onFailure {
            presenter.view.hideLoading()
            if (logErrors) it.handleError()
        }
    }
}
