/*
 * Payload type of the view model's showTitleCityEvent, holding one city string.
 */
package selectstore.ui

data class ShowTitleCityEvent(val city: String)
