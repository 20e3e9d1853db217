/*
 * Defines the row kinds of the payment declaration list, each carrying the fixed view type number
 * that the adapter switches on.
 */
package offlinepay.declaration

sealed class DeclarationItem(val viewType: Int) {
    class HintItem : DeclarationItem(0)
    class InfoItem(val title: String, val content: String, val isHighlighted: Boolean) : DeclarationItem(1)
    class ImageItem(val title: String, val imageUrl: String, val isHighlighted: Boolean) : DeclarationItem(2)
}
