/*
 * Carries the id of a removed address book entry, and AddressAdapter drops the row with that id.
 */
package app.retailstore.address

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class RemoveAddressBookSuccessEvent(val id: Long) {
}
