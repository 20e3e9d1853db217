/*
 * Carries an error message, and it is the type that toastState delivers.
 */
package app.retailstore.address

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ShowErrorToastEvent(val message: String)
