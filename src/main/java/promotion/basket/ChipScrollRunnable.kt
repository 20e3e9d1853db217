package promotion.basket

import torlenia.SubCategoryCollapseLayout

/**
 * Scrolls the collapsed chip row of [layout] to the chip at [chipIndex] when run.
 */
class ChipScrollRunnable(private val layout: SubCategoryCollapseLayout, private val chipIndex: Int) : Runnable {
    override fun run() {
        SubCategoryCollapseLayout.scrollToChip(layout, chipIndex)
    }
}
