/*
 * Places a measured placeable at x zero, shifted up by the rounded state value, which is read at
 * placement time rather than when the class is built.
 */
package app.compose.grid

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class OffsetPlacementLambda(
    private val placeable: Placeable,
    private val offsetState: MutableState<Float>
) {
    operator fun invoke(scope: Placeable.PlacementScope) =
        with(scope) { placeable.placeRelative(0, -(offsetState.value).roundToInt()) }
}
