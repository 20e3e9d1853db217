/*
 * Reports whether its indicator equals the controller's currently selected indicator.
 */
package scrollbar

import app.scrollbar2.IndexedBarController

class IndicatorMatchPredicate(
    private val indicator: String,
    private val state: IndexedBarController,
) : () -> Boolean {
    override fun invoke(): Boolean = indicator == state.selectedIndicator.value
}
