/*
 * Supplies ViewPager pages, each a new QuickEntryGridLayout sized from the data manager's column
 * and row counts. Filling the page is posted to the grid to run later through
 * QuickEntryPageLoader. Positions map to pages by modulo, so the large count makes the pager
 * appear to loop. dataManager should be set before the pager asks for counts, and onClick must be
 * set before any page is built.
 */
package cms.quickentry.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.cms.CmsAdapter
import app.text.spans.ItemCountable

class QuickEntryPagerAdapter : PagerAdapter(), ItemCountable {
    override fun getPageCount() = dataManager?.getPageCount() ?: 0

    var dataManager: QuickEntryDataManager? = null
    /**
     * Must be assigned before instantiateItem runs, since reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onClick: CmsAdapter.QuickEntryListener

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The page object is the grid returned by instantiateItem, so removing it as a View
        // detaches that page.
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // a large count lets the pager loop through the pages
        return if (getPageCount() <= 1) getPageCount() else 30000
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val grid = QuickEntryGridLayout(context)
        grid.setOnClickListener(onClick)
        // Maps a looping position to a real page: with 3 pages, position 7 gives page 1. With zero
        // pages getCount is 0, so this is not reached.
        val pageIndex = position % getPageCount()
        dataManager?.let {
            grid.removeAllViews()
            grid.columnCount = it.moduleData.column
            grid.rowCount = it.moduleData.row
            grid.post(
                QuickEntryPageLoader(
                    grid,
                    it,
                    pageIndex
                )
            )
        }
        container.addView(grid)
        return grid
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The grid is both the page view and its key object, so a plain equality check matches
        // them.
        return view == obj
    }
}
