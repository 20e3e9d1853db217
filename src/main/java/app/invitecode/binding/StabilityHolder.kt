/*
 * Declares an empty class that only carries a Compose stability annotation.
 */
package app.invitecode.binding

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class StabilityHolder
