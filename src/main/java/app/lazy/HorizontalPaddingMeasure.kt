/*
 * Measure step that lets a child grow wider than its slot by the spacing, then places it at the
 * origin.
 */
package app.lazy

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class HorizontalPaddingMeasure(private val spacing: Dp) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // Widens both the minimum and maximum width by the spacing before measuring the child.
        val horizontalPaddingPx = scope.run { spacing.roundToPx() }
        // For example, spacing 8.dp at density 2 is 16px, so constraints of 0..300px become
        // 16..316px.
        val minWidth = constraints.minWidth + horizontalPaddingPx
        val maxWidth = constraints.maxWidth + horizontalPaddingPx
        val childConstraints = constraints.copy(minWidth = minWidth, maxWidth = maxWidth)
        val placeable = measurable.measure(childConstraints)
        // Reports the child's own widened size and places it at (0, 0) through PlaceableLayout.
        return scope.layout(placeable.width, placeable.height, emptyMap(), PlaceableLayout(placeable))
    }
}
