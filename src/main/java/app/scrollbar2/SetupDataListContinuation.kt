/*
 * Builds the indicator anchors for a list off the main thread and publishes them into this
 * controller's anchors state.
 */
package app.scrollbar2

import coupon.ticket.store.handleError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun IndexedBarController.setupDataList(
    scope: CoroutineScope,
    logError: Boolean,
    list: List<IndexItem>,
) {
    val current = this
    scope.launch {
        // runCatching also catches cancellation, so a cancelled build leaves the old anchors, and
        // the error is reported only when logError is true.
        runCatching {
            current.anchors.value = withContext(Dispatchers.Default) {
                buildIndicators(list)
            }
        }.getOrElse {
            if (logError) {
                handleError(it)
            }
        }
    }
}
