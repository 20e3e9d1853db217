/*
 * Pairs a CalvoRio title and promotion list with a module key and space info.
 */
package com.torlanix.data.model.cms.model.data

data class CmsActivityB(val title: CalvoRio, val cmsPromotionList: List<CmsPromotion>, val moduleKey: String, val cmsSpaceInfo: CmsSpaceInfo)
