/*
 * Results of an add-to-cart attempt. Only Failed carries text, which the observer shows in a
 * dialog.
 */
package app.productcard

sealed class AddToCartState {
    object NotStart : AddToCartState()
    object SoldOut : AddToCartState()
    object NotAvailable : AddToCartState()
    object ShareToBuy : AddToCartState()
    object AddSuccess : AddToCartState()
    data class Failed(val message: String) : AddToCartState()
}
