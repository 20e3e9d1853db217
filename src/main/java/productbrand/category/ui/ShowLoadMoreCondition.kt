/*
 * A callable Boolean test: true only when factor is exactly 1f and items is non-empty.
 */
package productbrand.category.ui

import androidx.compose.runtime.State

import app.productcard.ProductCardEntity

class ShowLoadMoreCondition(
    private val factor: State<Float>,
    private val items: State<List<ProductCardEntity>>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return factor.value == 1f && items.value.isNotEmpty()
    }
}
