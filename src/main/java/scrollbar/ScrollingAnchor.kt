/*
 * Draws a draggable scrollbar thumb beside a lazy list and keeps the thumb and the list position
 * in step in both directions. ScrollingBarAnchor stores its measured height in the shared
 * ScrollingBarController, feeds drag deltas into the controller's thumb offset, and shows an
 * IndicatorBubble during a drag with non-blank text. ScrollingInteraction then maps thumb offset
 * to item index in ScrollingBar mode, and first visible index to thumb offset otherwise.
 */
package scrollbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.scrollbar2.BarType
import app.scrollbar2.ScrollingBarController
import app.download.StringUtils

@Composable
fun ScrollBar(
    modifier: Modifier = Modifier,
    thumbHeight: Dp,
    thumbOffset: State<Float>,
    barWidth: Dp = 5.dp,
    onDragReset: () -> Unit,
    onDrag: (dragDelta: Float, offset: Offset) -> Unit,
    ) {
    val barWidthPx = with(LocalDensity.current) { (barWidth.toPx()) }
    // The touch area is 15.dp wide but the thumb is barWidth wide against the right edge, so a
    // drag can begin slightly left of the visible thumb.
    Canvas(
        modifier = modifier
            .fillMaxHeight()
            .width(15.dp)
            .background(Color.Transparent)
            .pointerInput(Unit) {
                // End and cancel both reset dragging, so an interrupted drag does not leave the
                // bar in dragging mode; each move is consumed and reports its vertical delta with
                // the pointer position.
                detectDragGestures(onDragEnd = { onDragReset() },
                    onDragCancel = { onDragReset() },
                    onDrag =
                        { change: PointerInputChange, dragAmount: Offset ->
                            change.consume()
                            onDrag(dragAmount.y,change.position)
                        })
            })
    {
        // Draw the thumb as a rounded rectangle
        drawRoundRect(
            color = Color.Gray,
            topLeft = Offset(size.width - barWidthPx,thumbOffset.value),
            size = Size(barWidthPx, thumbHeight.toPx()),
            cornerRadius = CornerRadius(barWidthPx, barWidthPx),
        )
    }
}


@Composable
fun ScrollingBarAnchor(
    scrollBy: State<BarType>,
    scrollBarController: ScrollingBarController,
    lazyListState: () -> LazyListState,
    drivenByScrollbar: () -> Unit,
) {
    // derivedStateOf recomposes only when the combined boolean flips, not on every text change.
    val showIndicator = remember { derivedStateOf { scrollBarController.dragging.value && !StringUtils.isBlank(scrollBarController.indicatorText.value) } }
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .onGloballyPositioned {
                // Only a real height change touches the controller, so thumb height is not
                // recalculated on every layout pass.
                val h = it.size.height.toFloat()
                if (scrollBarController.viewportHeight != h) {
                    scrollBarController.viewportHeight = h
                    scrollBarController.updateThumbHeight()
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (showIndicator.value)
            IndicatorBubble(
                offsetY = { scrollBarController.thumbHeight.value / 2 + scrollBarController.thumbOffset.value },
                hint = { scrollBarController.indicatorText.value },
            )
        ScrollBar(
            thumbHeight = with(LocalDensity.current) { scrollBarController.thumbHeight.value.toDp() },
            thumbOffset = scrollBarController.thumbOffset,
            onDragReset = { scrollBarController.dragging.value = false },
            onDrag = { delta, pos ->
                val thumbTop = scrollBarController.thumbOffset.value
                var dragging = scrollBarController.dragging.value
                if (pos.y >= thumbTop && thumbTop >= pos.y - scrollBarController.thumbHeight.value) { //prevent accidental drag begin while tapping on the bar
                    // A drag starts only with the pointer on the thumb: thumbTop 300 and height
                    // 100 accept y 350 but not y 450. After the flag is set, moves keep scrolling
                    // off the thumb until onDragReset clears it.
                    scrollBarController.dragging.value = true
                    dragging = true
                }

                //this prevents scroll events to be propagated while dragging the Scrolling Bar
                if (dragging) {
                    drivenByScrollbar()
                    scrollBarController.updateThumbOffset(scrollBarController.thumbOffset.value + delta)
                }
            })
    }
    // Placed after the Row; it draws nothing and only runs the effects that sync thumb and list.
    ScrollingInteraction(
        scrollBy = scrollBy,
        scrollBarController = scrollBarController,
        thumbOffset = scrollBarController.thumbOffset,
        lazyListState = lazyListState,
    )

}

@Composable
fun ScrollingInteraction(
    scrollBy: State<BarType>,
    scrollBarController: ScrollingBarController,
    thumbOffset: State<Float>,
    lazyListState: () -> LazyListState,
    ) {
    if (scrollBy.value == BarType.ScrollingBar)
        // Keyed on the thumb offset, so each change cancels the running effect and restarts with
        // the latest position.
        LaunchedEffect(thumbOffset.value) {
            val listState = lazyListState()
            // Offset 220, max 1000, thumb 200 and 50 items give (220−20)/800×50 = 12.5, so item
            // 12.
            val index =  ((((scrollBarController.thumbOffset.value-20) / (scrollBarController.maxScrollOffset() - scrollBarController.thumbHeight.value)) * scrollBarController.items.size).toInt()).coerceIn(0, scrollBarController.items.lastIndex)
            scrollBarController.indicatorText.value = scrollBarController.items[index].index
            listState.scrollToItem(index)
        }
    else
        LaunchedEffect(lazyListState().firstVisibleItemIndex) {
            val listState = lazyListState()
            scrollBarController.fixedItemCount= listState.layoutInfo.visibleItemsInfo.size
            // Skips the update until the viewport is measured, items exist and a thumb height is
            // known.
            if (scrollBarController.viewportHeight != 0f && scrollBarController.items.isNotEmpty() && scrollBarController.thumbHeight.value != 0f){
                // First index 10, 50 items, 10 visible and max 800 give 20 + 800×10/40 = 220, with
                // the end of the ratio reached once the last screenful shows.
                scrollBarController.updateThumbOffset(20 + scrollBarController.maxScrollOffset() * (listState.firstVisibleItemIndex.toFloat().coerceIn(0f, scrollBarController.items.lastIndex.toFloat())/ (scrollBarController.items.size-scrollBarController.fixedItemCount)))
            }
        }
}
