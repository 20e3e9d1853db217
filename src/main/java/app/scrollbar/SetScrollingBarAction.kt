/*
 * Callback for the scrolling bar: invoking it marks the shared barState as driven by the scrolling
 * bar.
 */
package app.scrollbar

import androidx.compose.runtime.MutableState
import app.scrollbar2.BarType
import app.scrollbar2.ScrollingBarController

class SetScrollingBarAction(
    private val barState: MutableState<BarType>,
    private val columnState: ScrollingBarController,
) : () -> Unit {
    override fun invoke() {
        barState.value = BarType.ScrollingBar
    }
}
