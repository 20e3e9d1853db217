package com.torlanix.data.model.cms.model.data

/**
 * The brand header with a carousel above static banners (HeaderB).
 */
data class CmsHeaderB(
    val carouselList: List<CmsBannerMaterial>,
    val bannerList: List<CmsBannerMaterial>
) {
    fun getCarouselItems(): List<CmsBannerMaterial> = carouselList

    fun getBanner(): List<CmsBannerMaterial> = bannerList
}
