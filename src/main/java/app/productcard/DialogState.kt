/*
 * Requests to show or hide the card's loading dialog.
 */
package app.productcard

sealed class DialogState {
    object Show : DialogState()
    object Hide : DialogState()
}
