/*
 * Groups a CalvoRio title, module key, activity detail and CMS space info.
 */
package com.torlanix.data.model.cms.model.data

data class CmsActivityA(
    val title: CalvoRio,
    val moduleKey: String,
    val detail: CmsActivityADetail,
    val cmsSpaceInfo: CmsSpaceInfo
)
