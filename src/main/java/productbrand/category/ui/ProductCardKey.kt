/*
 * Supplies grid item keys by indexing into the list and returning the same constant string for
 * every index.
 */
package productbrand.category.ui

import app.productcard.ProductCardEntity

class ProductCardKey(
    private val items: List<ProductCardEntity>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val key = items[index].let {
            "productCard"
        }
        return key;
    }
}
