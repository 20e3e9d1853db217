/*
 * Draws a full-width brand header whose height moves from startHeight toward endHeight as
 * collapsingFactor rises, while the network image and a gradient overlay fade out together. A null
 * or empty URL leaves a plain white box that keeps the same animated height.
 */
package productbrand.category.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.lerp
import app.image.NetworkImage
import app.theme.AppColors

@Composable
internal fun CollapsingBrandImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    startHeight: Dp,
    endHeight: Dp,
    collapsingFactor: State<Float>,
) {
    // lerp maps factor 0 to startHeight and 1 to endHeight; for example, 200dp to 56dp at factor
    // 0.5 gives 200 + (56 - 200) * 0.5 = 128dp.
    val height = remember(collapsingFactor.value) {
        derivedStateOf { lerp(startHeight, endHeight, collapsingFactor.value) }
    }
    // The background follows the URL: white when there is no image, and AppColors.imageBackground
    // behind the image otherwise.
    Box(
        modifier = modifier
            .height(height.value)
            .fillMaxWidth()
            .background(if (imageUrl.isNullOrEmpty()) Color.White else AppColors.imageBackground),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Both image and overlay use alpha 1 - factor, so they are opaque at factor 0 and
        // invisible at 1, leaving only the background.
        if (!imageUrl.isNullOrEmpty()) {
            NetworkImage(
                model = imageUrl,
                contentDescription = "brandImage",
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(alpha = 1 - collapsingFactor.value),
                contentScale = ContentScale.Crop,
            )
            // Declared after the image so it draws on top, blending from transparent at the top to
            // AppColors.gradientBottom at the bottom.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(alpha = 1 - collapsingFactor.value)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, AppColors.gradientBottom))),
            )
        }
    }
}
