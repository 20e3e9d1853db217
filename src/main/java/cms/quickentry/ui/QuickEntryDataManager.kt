/*
 * Groups a module's quick-entry items into pages of column times row cells and counts those pages.
 */
package cms.quickentry.ui

import com.torlanix.data.model.cms.model.data.CmsQuickEntryModule

class QuickEntryDataManager(val moduleData: CmsQuickEntryModule) {
    val itemsPerPage = moduleData.column * moduleData.row

    /**
     * Rounds up, so a partial page counts: 10 items at 4×2 give 10/8 = 1 plus 1 for the remainder,
     * so 2 pages.
     */
    fun getPageCount() = moduleData.quickEntryItems.size / itemsPerPage +
        if (moduleData.quickEntryItems.size % itemsPerPage != 0) 1 else 0
}
