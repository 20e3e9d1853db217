/*
 * Builds a two-column collapsing grid inside a Box, with two pieces of state shared between the
 * slots. headerHeight holds the measured pixel height of the grid view, and collapsingHeight holds
 * the value last reported by onScroll. Each header pass calls the sticky header, the brand image
 * and the load-more listener, in that order. The grid content receives headerHeight.
 */
package productbrand.category.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import app.compose.grid.CollapsingLazyListView

@Composable
internal fun CollapsingProductBrandView(
    modifier: Modifier,
    collapsingStroke: State<Dp>,
    collapsingThreshold: Dp,
    collapsingBrandImage: @Composable (collapsingHeight: State<Float>) -> Unit,
    stickyHeader: @Composable (collapsingHeight: State<Float>, gridState: LazyGridState, headerHeight: State<Float>) -> Unit,
    loadMoreListener: @Composable (gridState: LazyGridState) -> Unit,
    gridContent: LazyGridScope.(collapsingHeaderHeight: State<Int>) -> Unit
) {
    // This is in pixels and stays 0 until the first layout pass reports a size, so grid content
    // should expect 0 at first.
    val headerHeight = remember { mutableStateOf(0) }
    val collapsingHeight = remember { mutableStateOf(0f) }

    Box {
        // This local modifier shadows the parameter and goes to CollapsingLazyListView, so the
        // measured height is that view's height, taken on every placement.
        val modifier = modifier.onGloballyPositioned { coordinate ->
            headerHeight.value = coordinate.size.height
        }

        // Reading the State value here subscribes this composable, so a new stroke value
        // recomposes the grid with a new header height.
        val collapsingOffset = collapsingStroke.value
        CollapsingLazyListView(
            headerHeight = collapsingOffset,
            topPadding = collapsingThreshold,
            modifier = modifier,
            columns = 2,
            onScroll = {
                collapsingHeight.value = it
            },
            headerContent = { collapsing, gridState ->
                stickyHeader(collapsing, gridState, collapsingHeight)
                collapsingBrandImage(collapsing)
                loadMoreListener(gridState)
            },
            lazyGridContent = {
                gridContent(headerHeight)
            }
        )
    }
}
