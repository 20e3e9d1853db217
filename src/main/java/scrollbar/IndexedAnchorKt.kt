/*
 * Builds a side index bar for a lazy list: a column of indicator labels that can be tapped or
 * dragged to pick an anchor, plus a floating bubble that shows the current indicator during a
 * drag. Selection passes through the shared IndexedBarController state. The bar and its labels
 * write selectedIndex and selectedIndicator, and IndexBarInteraction reads them to scroll the
 * list. When the list drives scrolling instead, the same function reports the first visible item
 * back to the controller. The bar's measured height and centring offset are stored on the
 * controller during layout and read by later drag events.
 */
package scrollbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.res2.ColorRes
import app.scrollbar2.BarType
import app.scrollbar2.IndexedBarController
import app.theme.ThemeManager

@Composable
public fun IndexBarInteraction(scrollBy: State<BarType>, controller: IndexedBarController, lazyListState: () -> LazyListState) {
    // The scrollBy mode picks the direction of syncing: only in IndexedBar mode does the
    // controller scroll the list.
    if (scrollBy.value == BarType.IndexedBar) {
        // Keyed on selectedIndex, so a new selection restarts the effect and cancels any scroll
        // still running. While visible is true (mid-drag) the list jumps so it keeps up with the
        // finger; a tap leaves visible false and gets an animated scroll.
        LaunchedEffect(key1 = controller.selectedIndex.value) {
            if (controller.visible.value) {
                lazyListState().scrollToItem(controller.selectedIndex.value)
            } else {
                lazyListState().animateScrollToItem(controller.selectedIndex.value)
            }
        }
    } else {
        // Relaunches whenever the first visible item changes.
        LaunchedEffect(key1 = lazyListState().firstVisibleItemIndex) {
            val state = lazyListState()
            val visibleCount = state.layoutInfo.visibleItemsInfo.size
            // When the end of the list is already on screen, the last index is reported instead of
            // the first visible one. For example, with 20 items, first visible 15 and 6 visible,
            // 21 >= 20, so 19 is reported.
            if (state.firstVisibleItemIndex + visibleCount >= controller.items.size) {
                controller.updateIndicator(controller.items.lastIndex)
            } else {
                controller.updateIndicator(state.firstVisibleItemIndex)
            }
        }
    }
}

@Composable
public fun IndexedAnchor(modifier: Modifier = Modifier, scrollBy: State<BarType>, controller: IndexedBarController, lazyListState: () -> LazyListState, drivenByIndexBar: () -> Unit) {
    // The bubble shows only during a drag and only with a non-empty indicator; derivedStateOf
    // recomposes only when this combined result changes.
    val visible = remember {
        derivedStateOf {
            controller.visible.value && controller.selectedIndicator.value.isNotEmpty()
        }
    }
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (visible.value) {
            IndexedBubble(height = controller.barHeight, indicator = controller.selectedIndicator)
        }
        IndexedBar(calculator = controller, onDrag = { drivenByIndexBar() }) { index ->
            val isSelected = remember { derivedStateOf { controller.selectedIndicator.value == index } }
            // The caller's modifier goes on each label, not on the Row.
            IndexedView(modifier = modifier, title = index, isSelected = isSelected) {
                drivenByIndexBar()
                // The label is matched to the first anchor with the same indicator; if none
                // matches, the selection stays unchanged.
                controller.anchors.value.firstOrNull { it.indicator == index }?.let {
                    controller.selectedIndex.value = it.anchor
                    controller.selectedIndicator.value = it.indicator
                }
            }
        }
    }
    IndexBarInteraction(scrollBy = scrollBy, controller = controller, lazyListState = lazyListState)
}

@Composable
public fun IndexedBar(calculator: IndexedBarController, onDrag: () -> Unit, indexContent: @Composable (String) -> Unit) {
    // With no anchors nothing is drawn and no gesture is installed, so totalHeight and dragOffset
    // are not updated.
    if (calculator.anchors.value.isEmpty()) return
    val indexBarGesture = Modifier
        .pointerInput(Unit) {
            // The bubble's y is clamped to between half an average row and totalHeight minus half
            // a row, keeping it within the first and last rows, then shifted by dragOffset into
            // parent coordinates.
            detectDragGestures(
                onDragEnd = {
                    calculator.visible.value = false
                },
                onDrag = { change, dragAmount ->
                    change.consume()
                    onDrag()
                    val yDragPosition = change.position.y
                    if (!calculator.visible.value)
                        calculator.visible.value = true
                    calculator.barHeight.value = yDragPosition.coerceIn(
                        calculator.averageHeight() / 2,
                        calculator.totalHeight - calculator.averageHeight() / 2,
                    ) + calculator.dragOffset

                    if (calculator.anchors.value.isNotEmpty()) {
                        // Map the drag position onto the anchor list
                        val indexToDraw =
                            (yDragPosition / calculator.totalHeight * calculator.anchors.value.size).toInt()
                                .coerceIn(0, calculator.anchors.value.lastIndex)
                        // Example: a 260 px bar with 26 anchors and y = 135 gives 13.5, truncated
                        // to anchor 13; positions past either edge clamp to the first or last
                        // anchor.
                        val item = calculator.anchors.value[indexToDraw]
                        calculator.selectedIndex.value = item.anchor
                        calculator.selectedIndicator.value = item.indicator
                    }
                }
            )
        }
        .onGloballyPositioned { coordinate ->
            // Offset that centres the bar vertically within its parent
            val dragOffset = ((coordinate.parentCoordinates?.size?.height ?: 0).toFloat() - coordinate.size.height) / 2
            // These fields are written in layout and read by the drag handler. With no parent, the
            // parent height counts as 0, which makes dragOffset negative.
            calculator.totalHeight = coordinate.size.height.toFloat()
            calculator.dragOffset = dragOffset
        }
    Column(
        modifier = indexBarGesture,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Labels follow anchor order, the same order the drag handler indexes into.
        calculator.anchors.value.forEach {
            indexContent(it.indicator)
        }
    }
}

@Composable
public fun IndexedBubble(height: State<Float>, indicator: State<String>) {
    // Passing lambdas means this function never reads either state itself.
    IndicatorBubble(
        hint = { indicator.value },
        offsetY = { height.value }
    )
}
@Composable
public fun IndexedView(modifier: Modifier, title: String, isSelected: State<Boolean>, onClick: () -> Unit) {
    val textColor = if (isSelected.value) {
        Color(ThemeManager.instance().themeColor(LocalContext.current.getColor(ColorRes.cms_color_regularRed)))
    } else {
        AppColors.unselected
    }
    // Converting dp to sp keeps the label's drawn size fixed whatever the user's font scale.
    val fontSize = LocalDensity.current.run { 11.dp.toSp() }
    val textStyle = TextStyle(color = textColor, fontSize = fontSize, textAlign = TextAlign.Center)
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 18 dp spacer sets a fixed left gap; each label then takes a fixed 23 by 14 dp box,
        // and the whole box is clickable.
        Spacer(modifier = Modifier.width(18.dp))
        Text(
            text = title,
            modifier = modifier
                .width(23.dp)
                .height(14.dp)
                .clickable { onClick() },
            style = textStyle,
        )
    }
}
