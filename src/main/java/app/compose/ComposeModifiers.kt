package app.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable as foundationClickable

/**
 * Clickable without the press ripple, as sidebar rows are.
 */
fun Modifier.clickable(onClick: () -> Unit): Modifier = composed {
    foundationClickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/**
 * The text size kept as designed, whatever font scale the user set.
 */
@Composable
fun TextUnit.applyDensity(): TextUnit = (value / LocalDensity.current.fontScale).sp
