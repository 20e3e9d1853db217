/*
 * Tells whether the loading popup shows (true by default); storeSelectState delivers it.
 */
package app.retailstore.address

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ShowPopupLoadingEvent(val shouldShow: Boolean = true)
