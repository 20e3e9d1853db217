/*
 * Draws an optional scrollbar at the end edge of a box beside a lazy list, picking a scrolling
 * bar, an indexed bar or nothing from the given Anchor. A shared barState records which side last
 * drove scrolling: a bar's action sets it to that bar's type, and a drag on the list sets it back
 * to LazyColumn.
 */
package app.scrollbar

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.scrollbar2.BarType
import app.scrollbar2.IndexItem
import app.scrollbar2.IndexedBarController
import app.scrollbar2.ScrollingBarController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import scrollbar.ScrollingBarAnchor
import app.scrollbar2.setupDataList
import scrollbar.IndexedAnchor

/**
 * Calls function once at the start of each user drag on the list, not on release.
 */
@Composable
fun LazyListInteraction(lazyListState: () -> LazyListState, function: () -> Unit) {
    val isPressedState = lazyListState().interactionSource.collectIsDraggedAsState()

    // Keyed on the drag flag, so the effect restarts on every change and the check below lets only
    // the false-to-true edge run function.
    LaunchedEffect(isPressedState.value) {
        if (isPressedState.value) {
            function()
        }
    }
}

@Composable
fun BoxScope.Scrollbars(
    scrollBarType: Anchor,
    lazyListState: () -> LazyListState,
    data: State<List<IndexItem>>,
) {
    // Remembered so the driver choice survives recompositions; LazyColumn means the list itself is
    // in control.
    val barState: MutableState<BarType> = remember { mutableStateOf(BarType.LazyColumn) }
    when (scrollBarType) {
        is Anchor.Unanchored -> {
            Box(
                Modifier
                    .width(80.dp)
                    .fillMaxHeight()
                    .padding(end = 10.dp)
                    .background(Color.Transparent)
                    .align(Alignment.CenterEnd),
                contentAlignment = Alignment.CenterEnd
            ) {
                val controller: ScrollingBarController = remember { ScrollingBarController() }
                // Runs on every composition of this box, and reading data.value makes it recompose
                // when data changes; items are replaced wholesale, then the thumb height is
                // recomputed for the new list.
                data.value.apply {
                    controller.run {
                        items.clear()
                        items.addAll(this@apply)
                        updateThumbHeight()
                    }
                }
                ScrollingBarAnchor(
                    scrollBy = barState,
                    scrollBarController = controller,
                    lazyListState = lazyListState,
                    drivenByScrollbar = SetScrollingBarAction(barState, controller),
                )
            }
        }
        is Anchor.ModifierAnchor -> {
            Box(
                Modifier
                    .background(Color.Transparent)
                    .align(Alignment.CenterEnd),
                contentAlignment = Alignment.CenterEnd
            ) {
                val controller: IndexedBarController = remember { IndexedBarController() }
                // Cancels the controller's current job when this branch leaves composition, so a
                // launched setup does not outlive the bar.
                DisposableEffect(controller) {
                    onDispose { controller.scope.cancel() }
                }
                data.value.apply {
                    controller.run {
                        items.clear()
                        items.addAll(this@apply)
                        // Each pass cancels the previous setup job and installs a fresh Job, so
                        // only the latest setupDataList run stays active, on the main dispatcher.
                        scope.cancel()
                        scope = Job()
                        CoroutineScope(scope + Dispatchers.Main)
                            .launch { controller.setupDataList(this, true, this@apply) }
                    }
                }
                val modifier = Modifier
                    .background(Color.White)
                    .then(scrollBarType.modifier)
                IndexedAnchor(
                    modifier = modifier,
                    scrollBy = barState,
                    controller = controller,
                    lazyListState = lazyListState,
                    drivenByIndexBar = SetIndexedBarAction(barState, controller),
                )
            }
        }
        // Anchored draws nothing here and, by the check below, also gets no drag listener.
        Anchor.Anchored -> Unit
    }
    if (scrollBarType != Anchor.Anchored)
        LazyListInteraction(lazyListState) { barState.value = BarType.LazyColumn }
}
