package promotion.basket

import torlenia.SubCategoryExpandLayout

/**
 * Scrolls the expanded chip panel of [layout] to the chip at [chipIndex] when run.
 */
class ScrollToChipRunnable(private val layout: SubCategoryExpandLayout, private val chipIndex: Int) : Runnable {
    override fun run() {
        SubCategoryExpandLayout.scrollToChip(layout, chipIndex)
    }
}
