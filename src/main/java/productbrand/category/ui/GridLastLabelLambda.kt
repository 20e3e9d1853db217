/*
 * Uses the sale page id as each item's key. The last index instead gets the id as a string plus
 * "last", so id 42 becomes "42last".
 */
package productbrand.category.ui

import androidx.compose.runtime.State
import app.productcard.ProductCardEntity

internal class GridLastLabelLambda(private val itemCount:State<Int>) : Function2<Int, ProductCardEntity, Any> {
    override fun invoke(index: Int, product: ProductCardEntity): Any {
        return if (index == itemCount.value - 1) product.salePageId.toString() + "last" else product.salePageId
    }
}
