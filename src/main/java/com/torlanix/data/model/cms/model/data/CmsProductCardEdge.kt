/*
 * Holds one height-to-width ratio, stored as a Double.
 */
package com.torlanix.data.model.cms.model.data

data class CmsProductCardEdge(
    val heightWidthRatio: Double,
)
