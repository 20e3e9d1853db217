/*
 * Draws a collapsing brand header: a brand image, a top bar with menu and share buttons over it, a
 * brand title, and status bar coloring. A single collapsingFactor state drives all of these, and
 * at exactly 1f the icons and status bar switch to theme colors. When imageUrl is empty, the bar,
 * icons and status bar use theme colors whatever the factor is.
 */
package productbrand.category.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.res.ColorResources
import app.resources.StringIds
import app.theme.ColorUtils
import app.theme.ThemeManager
import app.theme.ViewUtils
import brand.BrandImageInfo
import app.theme.AppColors

/**
 * Runs in a BoxScope so the image can be aligned to the top center; siblings draw in call order,
 * so the bar and title sit above the image.
 */
@Composable
fun BoxScope.ProductBrandImageView(
    brandImageData: State<BrandImageInfo>,
    extraOffset: Dp,
    barHeight: Dp,
    collapsingFactor: State<Float>,
    onMenuClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // Top inset of the status bars in dp, added to both heights passed to the image.
    val statusBarHeight = with(WindowInsets.statusBars) {
        asPaddingValues().calculateTopPadding()
    }
    // The two heights differ only by extraOffset: with a 24 dp status bar, a 56 dp bar and a 100
    // dp offset, they are 180 dp and 80 dp.
    CollapsingBrandImage(
        modifier = Modifier.align(Alignment.TopCenter),
        brandImageData.value.imageUrl,
        statusBarHeight + barHeight + extraOffset,
        statusBarHeight + barHeight,
        collapsingFactor,
    )
    // The bar is padded below the status bar and is transparent over an image; it gets a solid
    // theme background only when imageUrl is empty.
    TopAppBar(
        modifier = Modifier
            .statusBarsPadding()
            .height(barHeight),
        backgroundColor = if (brandImageData.value.imageUrl.isEmpty()) AppColors.topBarBackground else Color.Transparent,
        contentColor = Color.Transparent,
        elevation = 0.dp,
    ) {
        // derivedStateOf recomputes the tint only when the states it reads change, giving white
        // while any image is not fully collapsed.
        val iconColor by remember {
            derivedStateOf {
                when {
                    collapsingFactor.value == 1f || brandImageData.value.imageUrl.isEmpty() -> AppColors.topBarIcon
                    else -> Color.White
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            IconButton(
                onClick = onMenuClick,
                modifier = Modifier
                    .align(Alignment.CenterStart)
            ) {
                MenuIcon(iconColor)
            }
            IconButton(
                onClick = onShareClick,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
            ) {
                ShareIcon(iconColor)
            }
        }
    }
    // Offset and bar height are passed as raw dp Floats, along with whether an image exists.
    CollapsingBrandTitle(
        brandImageData.value.logoUrl,
        brandImageData.value.brandDisplayName,
        extraOffset.value,
        barHeight.value,
        collapsingFactor,
        brandImageData.value.imageUrl.isNotEmpty()
    )
    // The factor is passed as a lambda, so it is read inside StatusBarColorControl.
    StatusBarColorControl(
        brandImageData.value.imageUrl.isNotEmpty(),
    ) { collapsingFactor.value }
}

@Composable
fun StatusBarColorControl(
    shouldTransparent: Boolean,
    collapsingFactor: () -> Float,
) {
    val systemUiController = rememberSystemUiController()
    // The color is set on each recomposition of this function rather than inside an effect.
    systemUiController.setStatusBarColor(
        color = when {
            // Any factor below 1f keeps the status bar transparent when an image exists; light
            // icons are requested in every case.
            collapsingFactor() == 1f || !shouldTransparent -> AppColors.statusBarBackground
            else -> Color.Transparent
        },
        darkIcons = false,
    )
}

/**
 * The drawable is built and turned into a bitmap on each composition, and the tint recolors it, so
 * the theme color resolved here does not set the final color.
 */
@Composable
fun MenuIcon(iconColor: Color) {
    Icon(
        bitmap = ViewUtils.createIconDrawable(
            LocalContext.current, null, StringIds.icon_hamburger, mainTextColor = ThemeManager.getInstance().resolveColor(
                ColorUtils.naviFontColor(),
                ColorResources.default_sub_theme_color
            )
        ).toBitmap().asImageBitmap(),
        contentDescription = "hamburger",
        tint = iconColor,
    )
}

@Composable
fun ShareIcon(iconColor: Color) {
    Icon(
        bitmap = ViewUtils.createIconDrawable(
            LocalContext.current, null, StringIds.icon_share, mainTextColor = ThemeManager.getInstance().resolveColor(
                ColorUtils.naviFontColor(),
                ColorResources.default_sub_theme_color
            )
        ).toBitmap().asImageBitmap(),
        contentDescription = "share",
        tint = iconColor,
    )
}
