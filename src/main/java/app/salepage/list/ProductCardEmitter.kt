package app.salepage.list

import app.productcard.ProductCardEntity
import kotlinx.coroutines.flow.FlowCollector
import product.sale.SalePage2

/**
 * Appends each loaded page to the presenter's cards and to the screen's list.
 */
class ProductCardEmitter(private val presenter: TelreMexPresenter) : FlowCollector<List<SalePage2>> {
    override suspend fun emit(value: List<SalePage2>) {
        val cards = value.map { ProductCardEntity.fromProductCardData(it, presenter.productCardAttribute) }
        presenter.salePageItems.addAll(cards)
        presenter.view.addItems(cards)
    }
}
