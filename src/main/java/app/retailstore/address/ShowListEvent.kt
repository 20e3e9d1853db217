/*
 * Carries a list of location wrappers, and it is the type that the view model's errorState
 * delivers.
 */
package app.retailstore.address

import androidx.compose.runtime.internal.StabilityInferred
import app.location.wrapper.ArrangeableLocationWrapper

@StabilityInferred(parameters = 0)
data class ShowListEvent(val list: List<ArrangeableLocationWrapper>) {
}
