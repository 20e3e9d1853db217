package com.torlanix.data.model.cms.model.data

/**
 * The brand header carousel (HeaderA, HeaderPX): its images in display order.
 */
data class CmsHeaderA(
    val items: List<CmsBannerMaterial>
) {
    fun getList(): List<CmsBannerMaterial> = items
}
