/*
 * Renders one string as two identically styled Text layers stacked in a Box, and clips each one so
 * the top-coloured layer shows only above a y-coordinate and the bottom-coloured layer only below
 * it. The Box writes its own y offset in its parent into remembered state after each placement.
 * Both draw lambdas read that state during drawing, turning the split line into a local clip edge,
 * so a change to the offset redraws the layers. Before the first placement the offset is 0, so the
 * split is measured from the Box's own top.
 */
package customtext

import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Draws the text twice: in [topColor] above [splitPosition] and in [bottomColor] below it,
 * measured against the text's vertical position in its parent.
 */
@Composable
fun VerticalColorSplitText(
    modifier: Modifier,
    text: String,
    topColor: Color,
    bottomColor: Color,
    splitPosition: Float,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = EmptyTextLayoutCallback,
    style: TextStyle = LocalTextStyle.current
) {
    // Y offset of the Box within its parent, in pixels, shared by both draw lambdas below.
    var startPositionY by remember {
        mutableStateOf(0f)
    }

    Box(
        modifier.onGloballyPositioned {
            // Called again when the Box's position changes, for example while scrolling, so the
            // split edge follows the text.
            startPositionY = it.positionInParent().y
        }
    )
    {
        Text(
            text = text,
            modifier = Modifier.drawWithContent {

                // When the Box starts at or below the split, this layer draws nothing.
                if (startPositionY < splitPosition) {

                    // Example: with the split at 100 and the Box at y 40, a 60 px band from the
                    // text's top stays visible. If the band is taller than the text, the whole
                    // layer shows.
                    val firstDrawHeight = splitPosition - startPositionY

                    // Clips from the text's local top across its full width down to the band
                    // height.
                    clipRect(0f, 0f, size.width, firstDrawHeight) {
                        // The qualified receiver is needed because clipRect's lambda only gets a
                        // plain DrawScope, and drawContent belongs to the outer content scope.
                        this@drawWithContent.drawContent()
                    }
                }

            },
            color = topColor,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = style,
        )

        // Shares the Box's top-start origin with the first layer, so the two overlap exactly. The
        // same onTextLayout is passed to both layers, so it fires for each of them.
        Text(
            text = text,
            modifier = Modifier.drawWithContent {
                // Draws only if the text's bottom edge passes the split. Example: Box at 40,
                // height 30 and split 100 give 70, which is below 100, so nothing is drawn.
                if (startPositionY + size.height > splitPosition) {
                    // Example: split 100 and Box at 80 give a local top of 20. If the split lies
                    // above the text, the value is clamped to 0 and the whole layer shows.
                    val lastTop = (splitPosition - startPositionY).coerceAtLeast(0f)

                    // Right and bottom default to the draw size, so the clip runs from lastTop to
                    // the text's bottom edge.
                    clipRect(top = lastTop) {
                        this@drawWithContent.drawContent()
                    }
                }
            },
            color = bottomColor,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = style,
        )
    }
}
