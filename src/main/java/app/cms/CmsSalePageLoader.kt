package app.cms

import cms.CmsModuleItem

/**
 * Swaps a CMS module for one filled with data fetched apart from the page (null drops it).
 */
interface CmsSalePageLoader {
    suspend fun fetchSalePageInfo(module: CmsModuleItem<*, *>): CmsModuleItem<*, *>?
}
