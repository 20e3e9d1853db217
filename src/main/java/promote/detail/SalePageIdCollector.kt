/*
 * Handles each value the trace flow emits without reading it: it removes the sale page's quantity
 * from the basket, then notifies the view.
 */
package promote.detail

import kotlinx.coroutines.flow.FlowCollector

class SalePageIdCollector(
    private val presenter: PromoteDetailPresenter,
    private val salePageId: Long,
    private val shopId: Long,
    private val quantity: Int,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        presenter.view.basketHelper().removeItem(salePageId, shopId, quantity)
        presenter.view.onMovedToFavorite(salePageId)
    }
}
