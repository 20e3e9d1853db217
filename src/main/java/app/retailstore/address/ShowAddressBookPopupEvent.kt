/*
 * Carries the id of a long-pressed entry, which AddressAdapter posts on popupState.
 */
package app.retailstore.address

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ShowAddressBookPopupEvent(val id: Long)
