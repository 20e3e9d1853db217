package com.torlanix.data.model.cms.model.data

/**
 * The product list module (ProductB): title, products in display order, card shape and spacing.
 * productBInfo is null when the module carries none.
 */
data class CmsProductB(
    val productBInfo: CmsProductBInfo?,
    val title: CalvoRio,
    val productCardEdge: CmsProductCardEdge,
    val product: List<CmsProduct?>,
    val moduleKey: String,
    val cmsSpaceInfo: CmsSpaceInfo
)
