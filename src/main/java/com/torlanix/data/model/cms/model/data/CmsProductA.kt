package com.torlanix.data.model.cms.model.data

/**
 * The two-column product module (ProductA): title, products in display order, card shape and
 * spacing. productAInfo is null when the module carries none.
 */
data class CmsProductA(
    val productAInfo: CmsProductAInfo?,
    val product: List<CmsProduct?>,
    val moduleKey: String,
    val productCardEdge: CmsProductCardEdge,
    val title: CalvoRio,
    val cmsSpaceInfo: CmsSpaceInfo
)
