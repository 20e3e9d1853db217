/*
 * Payload type of the view model's showTitleAreaEvent, holding one area string.
 */
package selectstore.ui

data class ShowTitleAreaEvent(val area: String)
