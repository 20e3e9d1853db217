package cms.quickentry.ui

import app.theme.DisplayUtils
import com.torlanix.R

/**
 * Fills one page's grid with its quick entry cells, once the grid is attached: the page's items in
 * row order, each cell a column wide, all cells as tall as the page's tallest picture.
 */
class QuickEntryPageLoader(
    private val grid: QuickEntryGridLayout,
    private val dataManager: QuickEntryDataManager,
    private val pageIndex: Int,
) : Runnable {
    override fun run() {
        val module = dataManager.moduleData
        val columns = module.column.coerceAtLeast(1)
        val marginEnd = DisplayUtils.dpToPx(8f, grid.resources.displayMetrics)
        val gridWidth = grid.width.takeIf { it > 0 } ?: grid.resources.displayMetrics.widthPixels
        val itemWidth = (gridWidth - grid.paddingLeft - grid.paddingRight - marginEnd * (columns - 1)) / columns

        val start = pageIndex * dataManager.itemsPerPage
        val pageItems = module.quickEntryItems.drop(start).take(dataManager.itemsPerPage)
        val itemHeight = pageItems.maxOfOrNull { item ->
            if (item.pictureWidth > 0) item.pictureHeight * itemWidth / item.pictureWidth else itemWidth
        } ?: itemWidth

        pageItems.forEachIndexed { index, item ->
            grid.inflater.inflate(
                R.layout.cms_quick_entry_item,
                grid,
                QuickEntryItemBinder(
                    itemWidth,
                    item,
                    itemHeight,
                    module.isShowItemTitle,
                    grid,
                    module.textColor,
                    index % columns,
                    index / columns,
                    marginEnd
                )
            )
        }
    }
}
