/*
 * Card messages: Empty is ignored, and the others show their text in a dialog.
 */
package app.productcard

sealed class MessageEvent {
    object Empty : MessageEvent()
    data class Warning(val message: String) : MessageEvent()
    data class Failed(val message: String) : MessageEvent()
}
