/*
 * Holds one product's picture path, to which the preview prepends "https:".
 */
package shoppingcart.preview

data class ProductDetail(
    val picUrl: String
)
