package app.scrollbar2

import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// One anchor at the first position of every run of equal indicators.
internal suspend fun buildIndicators(items: List<IndexItem>): List<IndexedBarController.IndicatorAnchor> =
    suspendCoroutine { continuation ->
        val anchors = mutableListOf<IndexedBarController.IndicatorAnchor>()
        // Starting from an empty string means the first item always opens a run unless its index
        // is itself empty.
        var preIndicator = ""
        // Example: indexes A, A, B, A give anchors (A,0), (B,2), (A,3).
        items.forEachIndexed { index, item ->
            if (continuation.context.isActive) {
                if (preIndicator != item.index) {
                    anchors += IndexedBarController.IndicatorAnchor(indicator = item.index, anchor = index)
                    preIndicator = item.index
                }
            } else {
                // After cancellation the continuation is resumed once with a failure and the loop stops.
                continuation.resumeWith(Result.failure(CancellationException()))
                return@suspendCoroutine
            }
        }
        continuation.resume(anchors)
    }
