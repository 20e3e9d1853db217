/*
 * Carries a list of location wrappers, and it is the type that the view model's navigationState
 * delivers.
 */
package app.retailstore.address

import androidx.compose.runtime.internal.StabilityInferred
import app.location.wrapper.ArrangeableLocationWrapper

@StabilityInferred(parameters = 0)
data class ShowListWithoutCurrentStoreEvent(val list: List<ArrangeableLocationWrapper>) {
}
