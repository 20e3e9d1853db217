/*
 * Holds the message, two button actions and popup flag for a next-step alert.
 */
package app.shoppingcart.promotion

data class NextStepAlertWrapper(
    val message: String,
    val leftButton: ButtonAction,
    val rightButton: ButtonAction,
    val isShowPopup: Boolean,
) {
    data class ButtonAction(
        val name: String,
        val type: ShoppingCartAction,
        val path: String?,
    )
}
