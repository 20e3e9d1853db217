/*
 * Holds the Compose state of an indexed bar: the indicator anchors, the selected entry, visibility
 * and sizes, plus the backing items.
 */
package app.scrollbar2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job

class IndexedBarController {
    data class IndicatorAnchor(val indicator: String, val anchor: Int)

    val selectedIndex = mutableStateOf(0)
    val visible = mutableStateOf(false)
    var totalHeight = 0f
    val selectedIndicator = mutableStateOf("")
    var dragOffset = 0f
    val barHeight: MutableState<Float> = mutableStateOf(0f)
    val anchors = mutableStateOf<List<IndicatorAnchor>>(emptyList())

    val items = mutableListOf<IndexItem>()

    var scope: Job = Job()

    /**
     * Splits totalHeight evenly per anchor; with no anchors the divisor is held at 1, so 300f
     * stays 300f.
     */
    fun averageHeight() = totalHeight / anchors.value.size.coerceAtLeast(1)
    /**
     * An empty list leaves the indicator unchanged; otherwise -3 reads the first item and any
     * position past the end reads the last.
     */
    fun updateIndicator(position: Int) {
        if (items.isNotEmpty()) {
            selectedIndicator.value =
                items[position.coerceIn(0, items.lastIndex)].index
        }
    }
}
