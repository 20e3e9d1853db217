/*
 * Placement step that puts the measured child at the top-left, mirrored in right-to-left layouts.
 */
package app.lazy

import androidx.compose.ui.layout.Placeable

internal class PlaceableLayout(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
