package com.torlanix.data.model.cms.model.data

/**
 * A banner module (BannerA to BannerE): its title, the images in display order and its spacing.
 */
data class CmsBanner(
    val calvoRio: CalvoRio,
    val cmsBannerMaterial: List<CmsBannerMaterial>,
    val cmsSpaceInfo: CmsSpaceInfo
)
