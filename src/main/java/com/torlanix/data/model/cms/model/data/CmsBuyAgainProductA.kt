package com.torlanix.data.model.cms.model.data

/**
 * The buy-again module: the products the member bought before, with title and spacing.
 */
data class CmsBuyAgainProductA(
    val title: CalvoRio,
    val products: List<CmsProduct?>,
    val moduleKey: String,
    val cmsSpaceInfo: CmsSpaceInfo
)
