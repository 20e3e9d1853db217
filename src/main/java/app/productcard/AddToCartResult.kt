/*
 * Outcome of an add-to-cart call: success, or failure with a message.
 */
package app.productcard

sealed class AddToCartResult {
    object Success : AddToCartResult()
    data class Failed(val message: String) : AddToCartResult()
}
