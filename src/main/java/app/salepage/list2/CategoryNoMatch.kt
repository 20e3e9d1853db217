/*
 * Immutable value holding a category id that defaults to zero.
 */
package app.salepage.list2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CategoryNoMatch(val defaultCategoryId: Int = 0)
