package scrollbar

import app.scrollbar2.IndexedBarController

class SelectIndicatorAction(
    private val onClick: () -> Unit,
    private val state: IndexedBarController,
    private val indicator: String,
) : () -> Unit {
    /**
     * The click callback runs before the selection changes.
     */
    override fun invoke() {
        onClick()
        // Jump to the anchor of the chosen indicator, or to the top when none matches.
        val anchor =
            state.anchors.value.firstOrNull { it.indicator == indicator }?.anchor ?: 0
        state.selectedIndex.value = anchor
        state.selectedIndicator.value = indicator
    }
}
