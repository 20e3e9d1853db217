/*
 * Draws a round bubble with white hint text, vertically centred on a pixel offset that is read
 * during composition.
 */
package scrollbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
fun IndicatorBubble(
    modifier: Modifier = Modifier,
    hint: () -> String,
    size: Dp = 36.dp,
    offsetY: () -> Float,
) {
    val density = LocalDensity.current
    // offsetY is in pixels, and converting it to dp and subtracting half the size centres the
    // bubble on it: 200px at density 2 gives 100dp, minus 18dp, for an 82dp offset.
    val offsetAdjust = with(density) { offsetY().toDp() } - size / 2
    // Converting 16dp to sp keeps the text at 16dp whatever the user's font scale is.
    val fontSize = with(density) { 16.dp.toSp() }
    Surface(
        modifier = modifier
            .size(size)
            .offset(x = 0.dp, y = offsetAdjust),
        shape = CircleShape,
        color = AppColors.bubbleBackground,
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(text = hint(), color = Color.White, fontSize = fontSize)
        }
    }
}
