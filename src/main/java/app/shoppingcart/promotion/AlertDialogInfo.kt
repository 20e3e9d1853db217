package app.shoppingcart.promotion

/**
 * The next-step alert the check-sale page shows before going on: its message and two buttons.
 */
data class AlertDialogInfo(
    val message: String,
    val negativeButton: ConfirmDialogButton,
    val positiveButton: ConfirmDialogButton,
    val isShowPopup: Boolean,
) {
    /**
     * A button of the alert: its text, what it does, and for a redirect the path it opens.
     */
    data class ConfirmDialogButton(
        val text: String,
        val action: ShoppingCartAction,
        val path: String?,
    )
}
