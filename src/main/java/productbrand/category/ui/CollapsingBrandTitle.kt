/*
 * Draws a brand header whose round logo and bold title move as a collapsing factor goes from 0
 * (expanded) to 1 (collapsed). Pixel heights are computed from the dp inputs. Two custom layout
 * modifiers then place the logo and the title between their expanded and collapsed positions,
 * reading the factor at layout time. The logo's layout writes its measured width plus padding into
 * a shared state. The title's layout reads that value to start right of the logo and to narrow its
 * width limit. With no logo URL the value stays 0, so the title starts at the left edge.
 */
package productbrand.category.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.google.android.material.math.MathUtils

import kotlin.math.roundToInt

import app.res2.DimenIds
import customtext.VerticalColorSplitText
import app.image.NetworkImage
import app.theme.AppColors

/**
 * The logo image is always this fixed size, whatever logoSize is passed; the logoSize parameter
 * only feeds the height arithmetic below.
 */
val LogoSize = 52.dp
/**
 * This gap is added to the measured logo width, so the expanded title begins this far after the
 * logo.
 */
val LogoPadding = 12.dp

@Composable
fun CollapsingBrandTitle(
    logoUrl: String?,
    brand: String,
    logoSize: Float,
    titleSpacing: Float,
    collapsingFactor: State<Float>,
    isWhiteText: Boolean
) {
    val density = LocalDensity.current
    // Half the logo size marks the toolbar line that both logo and title are centred on when
    // expanded; logoSize 52 gives 26dp.
    val toolbarHeightPx = with(density) {
        (logoSize / 2).dp.toPx()
    }
    // Expanded header height; logoSize 52 and titleSpacing 20 give 72dp.
    val headerHeightPx = with(density) {
        (logoSize + titleSpacing).dp.toPx()
    }
    val minimumHeaderPx = with(density) {
        titleSpacing.dp.toPx()
    }
    // The collapsed title position and its reserved width are both derived from 0.9 of this inset.
    val toolbarInset = with(density) {
        dimensionResource(id = DimenIds.toolbar_default_inset).toPx()
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 15.dp
            )
            .statusBarsPadding()
            .wrapContentHeight()
    ) {
        val logoWidth = remember {
            mutableStateOf(0f)
        }
        if (!logoUrl.isNullOrEmpty()) {
            val logoPaddingPx = with(density) {
                LogoPadding.toPx()
            }
            NetworkImage(
                modifier = Modifier
                    .size(LogoSize)
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        logoWidth.value = placeable.width + logoPaddingPx
                        // The offset runs from centred on the toolbar line down to 0. At density 1
                        // with the numbers above and a 52px logo, the expanded offset is 72 - 26 -
                        // 26 = 20px. The alpha modifier below fades the logo out completely at
                        // factor 1.
                        val offset = MathUtils.lerp(
                            headerHeightPx - toolbarHeightPx - placeable.height / 2,
                            0f,
                            collapsingFactor.value
                        )
                        layout(placeable.width, placeable.height) {
                            placeable.placeRelative(
                                0,
                                offset.roundToInt()
                            )
                        }

                    }
                    .clip(CircleShape)
                    .alpha(1 - collapsingFactor.value),
                model = logoUrl,
                contentDescription = "logo"
            )
        }
        // Moves the title from beside the logo into the toolbar while the header collapses.
        val secondary = with(Modifier.wrapContentSize()) {
            layout { measurable, constraints ->
                val collapsedOffset = toolbarInset * 0.9f
                // The space reserved at the start shrinks from the logo width to the collapsed
                // inset. The title's maximum width is reduced by that amount, so long names wrap
                // or ellipsize instead of running under the logo.
                val width = MathUtils.lerp(logoWidth.value, collapsedOffset, collapsingFactor.value)
                val placeable = measurable.measure(
                    constraints.copy(
                        maxWidth = (constraints.maxWidth - width).roundToInt()
                    )
                )
                layout(placeable.width, placeable.height) {
                    // When expanded, the text is centred on the same toolbar line as the logo.
                    val offsetStart = headerHeightPx - toolbarHeightPx - placeable.height / 2
                    // The collapsed target is half of this value; titleSpacing 20px and a
                    // 24px-tall line end at (20 - 24) / 2 = -2px.
                    val offsetEnd = minimumHeaderPx - placeable.height
                    placeable.placeRelative(
                        MathUtils.lerp(
                            logoWidth.value,
                            collapsedOffset / 2,
                            collapsingFactor.value
                        ).roundToInt(),
                        MathUtils.lerp(
                            offsetStart,
                            offsetEnd / 2,
                            collapsingFactor.value
                        ).roundToInt()
                    )
                }
            }
                .graphicsLayer {
                    // Scaling in the graphics layer shrinks only the drawn text, to 90% when
                    // collapsed, without changing the size used for measuring and placing.
                    scaleX = MathUtils.lerp(
                        1f, 0.9f, collapsingFactor.value
                    )
                    scaleY = MathUtils.lerp(
                        1f, 0.9f, collapsingFactor.value
                    )
                }
        }
        // The title allows up to three lines until the factor is exactly 1f, then one line ending
        // in an ellipsis.
        VerticalColorSplitText(
            text = brand,
            topColor = AppColors.titleColor,
            bottomColor = if (isWhiteText) Color.White else Color.Black,
            splitPosition = minimumHeaderPx,
            modifier = secondary,
            fontSize = with(density) { 20.dp.toSp() },
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (collapsingFactor.value == 1f) 1 else 3
        )
    }
}
