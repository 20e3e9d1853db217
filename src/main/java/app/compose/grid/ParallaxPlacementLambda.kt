/*
 * Places a placeable shifted up by the state value times a factor, rounded; for example, 100 with
 * factor 0.5 moves it up 50 pixels.
 */
package app.compose.grid

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class ParallaxPlacementLambda(
    private val placeable: Placeable,
    private val offsetFactor: Float,
    private val offsetState: State<Float>
) {
    operator fun invoke(scope: Placeable.PlacementScope) =
        with(scope) { placeable.placeRelative(0, -(offsetState.value * offsetFactor).roundToInt()) }
}
