/*
 * One preview section: its type string and the products shown for it.
 */
package shoppingcart.preview

data class ShoppingCartPreviewWrapper(
    val previewType: String,
    val productList: List<ProductDetail>
)
