/*
 * Declares a class with no members, carrying only the Compose stability annotation.
 */
package app.retailstore.address

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ComposableSingletonsAddressBook {
}
