/*
 * Immutable holder bundling a blog block's CalvoRio, optional module key, detail and space info.
 */
package com.torlanix.data.model.cms.model.data

data class CmsBlogB(
    val calvoRio: CalvoRio,
    val moduleKey: String?,
    val detail: CmsBlogBDetail,
    val cmsSpaceInfo: CmsSpaceInfo
)
