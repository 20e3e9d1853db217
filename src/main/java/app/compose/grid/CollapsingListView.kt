/*
 * Lays out a vertical lazy grid beneath a header band that collapses as the grid scrolls.
 * CollapsingLazyGrid makes the grid's first item a full-span spacer as tall as the header, and
 * tracks in a remembered pixel offset how much of that spacer has scrolled away, updated from
 * nested-scroll callbacks. It turns that offset into a 0 to 1 fraction, which both shifts the
 * content box and is passed to headerContent. CollapsingLazyListView uses this tracking only when
 * header height and top padding are both nonzero; otherwise it builds a plain grid. Both paths
 * pass every vertical pre-scroll delta to onScroll.
 */
package app.compose.grid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import app.observers.ClampUtils.clamp

@Composable
fun CollapsingLazyGrid(
    headerHeight: Dp,
    topPadding: Dp,
    modifier: Modifier = Modifier,
    columns: Int = 1,
    onScroll: (Float) -> Unit = { },
    headerContent: @Composable (State<Float>, LazyGridState) -> Unit = { _, _ -> },
    content: @Composable () -> Unit = { },
    lazyGridContent: LazyGridScope.() -> Unit,
) {
    // Header height in pixels, used to scale the offset to a fraction and back.
    val heightPx: Float = with(LocalDensity.current){ headerHeight.toPx() }
    val state: LazyGridState = rememberLazyGridState()
    // Pixels of the header spacer scrolled out of view; both callbacks keep it between 0 and
    // heightPx.
    val headerOffsetHeightPx: MutableState<Float> = remember { mutableStateOf(0f) }

    // While the spacer is still the first visible item, the fraction is offset divided by height,
    // e.g. 40px of a 100px header gives 0.4. Once it has scrolled past, the offset is pinned to
    // the full height and the fraction is 1.
    val headerHeightDeltaPx: State<Float> = remember {
        derivedStateOf {
            when (state.firstVisibleItemIndex) {
                0 -> clamp(headerOffsetHeightPx.value / heightPx, 0f, 1f)
                else -> { headerOffsetHeightPx.value = heightPx; 1f }
            }
        }
    }
    val nestedScrollConnection: NestedScrollConnection = remember {
        object : NestedScrollConnection {
            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity
            ): Velocity {
                // onPreScroll only estimates the offset from deltas, so after a fling it is reset
                // from the grid's real position. This covers flings that carry the spacer fully
                // out of view.
                headerOffsetHeightPx.value =
                    if (state.firstVisibleItemIndex == 0) state.firstVisibleItemScrollOffset.toFloat()
                    else heightPx
                return super.onPostFling(consumed, available)
            }

            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Deltas count only while this grid is scrolling and the spacer is visible. A zero
                // scroll offset means the grid is at the top.
                if (state.isScrollInProgress) {
                    if (state.firstVisibleItemIndex == 0) {
                        if (state.firstVisibleItemScrollOffset == 0) {
                            headerOffsetHeightPx.value = 0f
                        } else headerOffsetHeightPx.value = clamp(
                            headerOffsetHeightPx.value - available.y, 0f, heightPx
                        )
                    }
                }
                onScroll(available.y)
                // Nothing is consumed here, so the grid still scrolls by the whole delta.
                return Offset.Zero
            }
        }
    }
    Box {
        LazyVerticalGrid(
            GridCells.Fixed(columns),
            Modifier.padding(top = topPadding).nestedScroll(nestedScrollConnection).then(modifier),
            state = state
        ) {
            // Pushes the real grid items down by the header height.
            addFullSpanItem { Spacer(modifier = Modifier.fillMaxWidth().height(headerHeight)) }
            lazyGridContent()
        }
        Box(modifier = Modifier.layout { measurable, constraints ->
            //Lets us render wherever we want
            val rendered = measurable.measure(constraints)
            layout(rendered.width, rendered.height) {
                // Moves the content down by fraction × heightPx, e.g. 0.4 × 100 = 40px.
                rendered.place(0, (headerHeightDeltaPx.value*heightPx).roundToInt())
            }
        }) { content() }
        // Emitted last, so it draws over the grid and content in the Box.
        headerContent(headerHeightDeltaPx, state)
    }
}
/**
 * Adds one item that spans every column of the current line.
 */
fun LazyGridScope.addFullSpanItem(content: @Composable LazyGridItemScope.() -> Unit) =
    item(span = { GridItemSpan(maxLineSpan) }, content = content)

@Composable
fun CollapsingLazyListView(
    headerHeight: Dp,
    topPadding: Dp,
    modifier: Modifier = Modifier,
    columns: Int = 1,
    onScroll: (Float) -> Unit = { },
    headerContent: @Composable (State<Float>, LazyGridState) -> Unit = { _, _ -> },
    content: @Composable () -> Unit = { },
    lazyGridContent: LazyGridScope.() -> Unit
) {
    // With no header height or no top padding, there is nothing to collapse, so the plain grid is
    // used.
    if (headerHeight == 0.dp || topPadding == 0.dp)
        {
            val state = rememberLazyGridState()
            val nestedScrollConnection = remember {
                object : NestedScrollConnection {
                    /**
                     * Forwards the y delta and consumes nothing.
                     */
                    override fun onPreScroll(available: Offset, source: NestedScrollSource) = available
                        .also { onScroll(it.y) }
                        .let { Offset.Zero }
                }
            }
            LazyVerticalGrid(
                GridCells.Fixed(columns), modifier.padding(top = topPadding)
                    .nestedScroll(nestedScrollConnection), state = state
            ) {
                //Without top padding the content scrolls as the first full-width item
                if (topPadding == 0.dp) {
                    // Here content is the first grid item and scrolls away with the list.
                    addFullSpanItem { content() }
                }
                lazyGridContent()
            }
            if (topPadding > 0.dp) {
                // A fixed 1f handed to headerContent; nothing in this function changes it.
                val alphaProvider = remember { mutableStateOf(1f) }
                content()
                headerContent(alphaProvider, state)
            }
        }
    else
        CollapsingLazyGrid(headerHeight, topPadding, modifier, columns, onScroll, headerContent, content, lazyGridContent)
}
