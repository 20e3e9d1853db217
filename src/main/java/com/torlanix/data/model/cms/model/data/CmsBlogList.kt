/*
 * Groups blog items with their CalvoRio, space info and an optional module key.
 */
package com.torlanix.data.model.cms.model.data

data class CmsBlogList(
    val calvoRio: CalvoRio,
    val cmsSpaceInfo: CmsSpaceInfo,
    val blogList: List<CmsBlogItem>,
    val moduleKey: String?
)
