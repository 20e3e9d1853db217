/*
 * Payload type of the view model's showRetailStoreListEvent, holding one area id.
 */
package selectstore.ui

data class ShowRetailStoreListEvent(
    val areaId: Int
)
