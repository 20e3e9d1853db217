/*
 * Compose helpers: an image that shows a blur drawable on a colored background while a feature
 * flag is enabled and otherwise loads the URL through NetworkImage; dp-to-sp conversion using the
 * current density; an icon font loaded from app assets; and a click modifier without indication.
 * ComposeUtils re-exposes the same helpers on an object, with dpToSp taking a Dp.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui4.clickableWithSource as clickableWithSourceModifier
import app.helpers.ApiRepository
import app.res.ColorResources
import app.res2.DrawableIds
import app.image.NetworkImage

@Composable
fun RiskyImage(
    url: String,
    contentModifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
) {
    // Shows a blur placeholder instead of loading the image while the flag is on
    if (ApiRepository.featureFlags.enabled()) {
        // In this branch the url, placeholder, error and contentDescription are not used, and the
        // image has no content description.
        androidx.compose.foundation.Image(
            painter = painterResource(id = DrawableIds.blur),
            contentDescription = null,
            modifier = contentModifier.then(Modifier.background(colorResource(id = ColorResources.blur_background))),
            alignment = Alignment.Center
        )
    } else {
        NetworkImage.show(
            url,
            contentDescription,
            contentModifier,
            errorImage = error,
            placeholderImage = placeholder
        )
    }
}

@Composable
fun dpToSp(value:Float) : TextUnit{
    // toSp divides by the font scale, so 16 dp gives 16 sp at scale 1.0 and 8 sp at scale 2.0.
    return LocalDensity.current.run {
        value.dp.toSp()
    }
}


@Composable
fun iconFontFamily() : FontFamily {
    // The path is read from the app's assets folder through the current context's AssetManager.
    return  FontFamily(
        Font("fonts/iconEditor.ttf",  LocalContext.current.assets),
    )
}

fun Modifier.clickableWithSource(enabled: Boolean = true, onClick:() -> Unit): Modifier = composed {
    // remember keeps one interaction source across recompositions, and composed gives each
    // modified element its own.
    val interactionSource =  remember { MutableInteractionSource() }
    // A null indication means no ripple or other visual feedback on press.
    clickable(interactionSource,null , enabled, onClick = onClick)
}

/**
 * The helpers above, called on an object; [dpToSp] here takes a Dp.
 */
object ComposeUtils {

    /**
     * The full package name is needed because a bare dpToSp here would resolve to this member and
     * call itself.
     */
    @Composable
    fun dpToSp(value: Dp): TextUnit = app.ui4.dpToSp(value.value)

    @Composable
    fun iconFontFamily(): FontFamily = app.ui4.iconFontFamily()

    /**
     * Calls the top-level modifier through its import alias; the same bare name inside this object
     * would resolve to this member extension and recurse.
     */
    fun Modifier.clickableWithSource(enabled: Boolean = true, onClick: () -> Unit): Modifier =
        clickableWithSourceModifier(enabled, onClick)
}
