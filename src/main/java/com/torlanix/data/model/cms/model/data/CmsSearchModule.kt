/*
 * Groups a CalvoRio title, space info and a single search item.
 */
package com.torlanix.data.model.cms.model.data

data class CmsSearchModule(
    val title: CalvoRio,
    val cmsSpaceInfo: CmsSpaceInfo,
    val searchItem: CmsSearchItem,
)
