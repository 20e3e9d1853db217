/*
 * Value carrying the text of a toast message to show.
 */
package app.salepage.list2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ShowToast(val message: String)
