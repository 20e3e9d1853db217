/*
 * Carries the picked address book entry; selectAddress posts it on selectedStoreState.
 */
package app.retailstore.address

import androidx.compose.runtime.internal.StabilityInferred
import app.location.wrapper.AddressBookWrapper

@StabilityInferred(parameters = 0)
data class SelectAddressBookEvent(val wrapper: AddressBookWrapper)
