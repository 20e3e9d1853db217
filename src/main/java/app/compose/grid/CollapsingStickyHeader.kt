/*
 * Shows a header pinned over a scrolling list or grid that slides out of view as the content
 * scrolls and settles once the user lets go. CollapsingStickyHeader keeps one float offset state,
 * between 0 and contentHeight(), which both moves and clips the header. ReactWithScrolling moves
 * that offset with each new scrolling value. AnimationWhenStopScrolling asks for a target once
 * dragging stops, and a ValueAnimator then runs the offset toward that target.
 */
package app.compose.grid

import android.animation.ValueAnimator
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.layout
import app.category.tagcard.ProductCartQtyAnimationListener
import app.observers.ClampUtils
import app.util.DimensionUtils
import kotlin.math.roundToInt

@Composable
fun AnimationWhenStopScrolling(
    isDragged: () -> Boolean,
    contentHeight: () -> Float,
    offset: () -> Float,
    onOffsetChange: (Float) -> Unit
) {
    // The lambdas are captured once by remember, but the state they read still keeps this value
    // current. It is true only with no drag and an offset strictly between 0 and contentHeight(),
    // so a header at either end never animates.
    val shouldStartAnimation = remember {
        derivedStateOf {
            !isDragged() && offset() > 0 && offset() < contentHeight()
        }
    }

    // Keyed on the boolean, the effect restarts only when the boolean flips, so each mid-way
    // release fires onOffsetChange once.
    LaunchedEffect(shouldStartAnimation.value) {
        if (shouldStartAnimation.value) {
            // Snap to fully shown (0) or fully hidden (1) depending on the nearer side
            val mHeaderHideRatio = ClampUtils.clamp(DimensionUtils.toPercent(offset() / contentHeight()),
                0,
                1)
            // The ratio times the height gives the target; e.g. a ratio of 1 with height 120
            // yields 120, the hidden end.
            val afterHeight = contentHeight() * mHeaderHideRatio
            onOffsetChange(afterHeight)
        }
    }
}

@Composable
fun BoxScope.CollapsingStickyHeader(
    modifier: Modifier = Modifier,
    scrollingListener: State<Float>,
    contentHeight: () -> Float,
    stickyIndex: () -> Int = ZeroIntSupplier,
    listState: LazyListState? = null,
    gridState: LazyGridState? = null,
    expanded: State<Boolean>? = null,
    headerContent: @Composable () -> Unit
) {
    // At 0 the whole header is drawn, and from contentHeight() up nothing is drawn; it is kept as
    // a State so the animator listener can be handed it.
    val offsetState = remember { mutableStateOf(0f) }
    var offset by offsetState

    val firstVisibleItemIndex = remember {
        derivedStateOf {
            // The list state wins when both are given; with neither the value is null and the
            // header stays hidden.
            listState?.firstVisibleItemIndex ?: gridState?.firstVisibleItemIndex
        }
    }
    val isStickyVisible = remember {
        derivedStateOf {
            firstVisibleItemIndex.value?.let {
                it >= stickyIndex() && (expanded == null || expanded.value)
            } ?: false
        }
    }
    // This is null without either state, and dragging then always counts as false.
    val isDraggedState = listState?.interactionSource?.collectIsDraggedAsState()
        ?: gridState?.interactionSource?.collectIsDraggedAsState()

    if (isStickyVisible.value) {
        Box(modifier = modifier.align(Alignment.TopCenter)
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) {
                    placeable.place(x = 0, y = offset.roundToInt())
                }
            }
            .drawWithContent {
                // Below contentHeight() only the part from offset to the bottom is drawn; from
                // there on, drawing is skipped.
                if (offset < contentHeight()) {
                    clipRect(
                        left = 0f,
                        top = offset,
                        right = size.width,
                        bottom = size.height,
                        clipOp = ClipOp.Intersect
                    ) { this@drawWithContent.drawContent() }
                }
            }) {
            headerContent()
        }

        // 监听滚动距离, 联动效果
        ReactWithScrolling(scrollingListener, contentHeight, offset = { offset }) { scrollOffset ->
            val afterHeight = firstVisibleItemIndex.value?.let {
                // While the sticky item itself is first visible, its own scroll offset drives the
                // header instead of the accumulated value.
                if (it == stickyIndex()) {
                    val firstVisibleItemScrollOffset = listState?.firstVisibleItemScrollOffset
                        ?: gridState?.firstVisibleItemScrollOffset
                    // E.g. scrollOffset 40 with height 100 takes the item's scroll offset, or 40
                    // if no state gives one; a zero scrollOffset is used as is.
                    if (scrollOffset / contentHeight() != 0f) {
                        firstVisibleItemScrollOffset?.toFloat() ?: scrollOffset
                    } else {
                        scrollOffset
                    }
                } else null
            } ?: scrollOffset

            offset = afterHeight
        }

        // 手指离开屏幕时, 添加动画移动到指定位置
        AnimationWhenStopScrolling(
            isDragged = { isDraggedState?.value ?: false },
            contentHeight = contentHeight,
            offset = { offset }
        ) { toValue ->
            val isAnimationHideHeader = (firstVisibleItemIndex.value?.let { it == stickyIndex() }?: false) && toValue == contentHeight()
            // A full hide while the sticky item is first visible is left to the scroll-driven
            // offset rather than animated.
            if (!isAnimationHideHeader) {
                val animator = ValueAnimator.ofFloat(offset, toValue)
                animator.addUpdateListener(ProductCartQtyAnimationListener(offsetState))
                animator.duration = 200
                animator.start()
            }
        }
    } else {
        // Resetting while hidden makes the header reappear fully shown.
        offset = 0f
    }
}

@Composable
fun ReactWithScrolling(scrollingOffset: State<Float>, contentHeight: () -> Float, offset: () -> Float, onOffsetChange: (Float) -> Unit) {
    LaunchedEffect(scrollingOffset.value) {
        // The offset moves against the scrolling value before ClampUtils.clamp bounds it by 0 and
        // contentHeight(); e.g. offset 30 and value -20 give 50.
        val afterHeight = (offset() - scrollingOffset.value).let {
            ClampUtils.clamp(it, 0f, contentHeight())
        }

        onOffsetChange(afterHeight)
    }
}
