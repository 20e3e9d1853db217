package composeutils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The icon font the app draws its glyph icons with.
 */
@Composable
fun fontFamily(): FontFamily {
    val assets = LocalContext.current.assets
    return remember(assets) { FontFamily(Font("fonts/iconEditor.ttf", assets)) }
}

/**
 * A text size of this many dp, which does not follow the user's font scale.
 */
val Dp.fontSize: TextUnit
    @Composable
    get() = with(LocalDensity.current) { this@fontSize.toSp() }
