/*
 * Empty class with no members, marked with inferred Compose stability.
 */
package app.salepage.list2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class StabilityMarkerThree
