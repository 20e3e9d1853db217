/*
 * Renders a spacer of a fixed height that stretches across the full available width, through an
 * invocable class.
 */
package app.compose.grid

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class FillWidthSpacerLambda(private val height: Dp) {
    @Composable
    operator fun invoke() {
        Spacer(modifier = Modifier.fillMaxWidth().height(height))
    }
}
