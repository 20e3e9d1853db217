/*
 * Callback for the indexed bar: invoking it marks the shared barState as driven by the indexed
 * bar.
 */
package app.scrollbar

import androidx.compose.runtime.MutableState
import app.scrollbar2.BarType
import app.scrollbar2.IndexedBarController

class SetIndexedBarAction(
    private val barState: MutableState<BarType>,
    private val columnState: IndexedBarController
) : () -> Unit {
    override fun invoke() {
        barState.value = BarType.IndexedBar
    }
}
