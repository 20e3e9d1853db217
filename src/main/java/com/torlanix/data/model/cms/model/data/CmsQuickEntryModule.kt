/*
 * Groups quick-entry items with title, colors, row and column counts, space info, an item-title
 * toggle and a paging flag.
 */
package com.torlanix.data.model.cms.model.data

data class CmsQuickEntryModule(
    val title: CalvoRio,
    val backgroundColor: String,
    val textColor: String,
    val isShowItemTitle: Boolean,
    val row: Int,
    val column: Int,
    val quickEntryItems: List<CmsQuickEntryItem>,
    val cmsSpaceInfo: CmsSpaceInfo,
    val isPagingEnable: Boolean,
)
