/*
 * Keeps a scrolling bar's thumb position and height inside the viewport, which is inset by a fixed
 * 20f padding at each end.
 */
package app.scrollbar2

import androidx.compose.runtime.mutableStateOf

class ScrollingBarController {
    /**
     * This is a lambda, so it reads viewportHeight at each call rather than once at construction.
     */
    val maxScrollOffset: () -> Float = { (viewportHeight - padding * 2).coerceAtLeast(0f) }
    var viewportHeight: Float = 0f
    var fixedItemCount = 0
    val thumbOffset = mutableStateOf(padding)
    val indicatorText = mutableStateOf("")
    val thumbHeight = mutableStateOf(0f)
    val dragging = mutableStateOf(false)
    val items = mutableListOf<IndexItem>()
    fun updateThumbOffset(offset: Float) {
        // With viewport 500f and thumb 100f the offset is clamped to 20f..380f; if the thumb fills
        // the viewport the upper bound falls back to 20f.
        thumbOffset.value = offset.coerceIn(padding, (viewportHeight - padding - thumbHeight.value).coerceAtLeast(padding))
    }

    fun updateThumbHeight() {
        // Items counted in fixedItemCount get no share of the track; a count of zero or less
        // leaves the height unchanged.
        val count = items.size - fixedItemCount
        if (count > 0) {
            val height = (viewportHeight - padding * 2) / count
            // The share is raised to at least 80f, then doubled: 540f over 10 items gives 50f,
            // then 80f, then 160f.
            thumbHeight.value = height.coerceAtLeast(padding * 4) * 2
        }
    }

    companion object {
        private const val padding = 20f
    }
}
