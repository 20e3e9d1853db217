/*
 * Reports whether the product list in the State is non-empty, reading its current value on every
 * call.
 */
package productbrand.category.ui

import androidx.compose.runtime.State
import app.productcard.ProductCardEntity

class HasItemsLambda(
    val items: State<List<ProductCardEntity>>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return items.value.isNotEmpty()
    }
}
