/*
 * Builds a HeaderB module that holds two independent lists: carousel items from carouselBanner and
 * static banner items from staticBanner. Both lists use the same builder helpers and differ only
 * in which tracking field is filled. Carousel items set strCarousel and leave strStatic null;
 * static items do the reverse. Each list falls back to two placeholders on its own when its
 * material list is null, so one list can be placeholders while the other holds real data.
 */
package com.torlanix.data.model.cms.parser

import app.banner.MaterialListResponse
import app.download.wrap
import app.resources.StringIds

import cms.CmsModuleItem

import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsHeaderB

import headerattributes.HeaderAttributesResponse

internal class CmsHeaderBParser(private val imageRoutePath: String?) : ICmsDataParser<Any?, Any?, CmsHeaderB> {

    /**
     * Concatenates route path and mobile image path with no separator, and returns null when
     * either is missing.
     */
    private fun getImageUrl(item: MaterialListResponse, imageRoutePath: String?): String? {
        return if (imageRoutePath != null && item.imageUrlMobile != null) {
            StringBuilder()
                .append(imageRoutePath)
                .append(item.imageUrlMobile)
                .toString()
        } else null
    }

    /**
     * Field mapping shared by both lists. Missing image info becomes a height and width of 0,
     * whereas HeaderA leaves the builder's values. It returns an unbuilt builder so callers can
     * set strStatic and strCarousel before build().
     */
    private fun mapMaterialToItemBuilder(
        material: MaterialListResponse,
        moduleKey: String?
    ): CmsBannerMaterial.Builder {
        return CmsBannerMaterial.Builder()
            .imgHeight(material.mobileImageInfo?.height ?: 0)
            .imgWidth(material.mobileImageInfo?.width ?: 0)
            .imgUrl(getImageUrl(material, imageRoutePath))
            .naviTargetUrl(material.linkUrl)
            .itemIndex(material.itemIndex)
            .moduleKey(moduleKey)
            .strCategory(StringIds.ga_data_category_favorite_homepage)
            .strAction(StringIds.ga_action_clickhomepagebanner)
            .strLabel(StringIds.ga_label_brandtour)
            .materialId("Brand002")
            .altText(material.altText)
    }

    // Placeholder item used when no material list is given
    private fun emptyItemBuilder(): CmsBannerMaterial.Builder {
        // Leaves the navigation target, module key and item index unset, so placeholders carry
        // none of them.
        return CmsBannerMaterial.Builder()
            .imgUrl(null)
            .imgWidth(100)
            .imgHeight(57)
            .strStatic(null)
            .strCategory(StringIds.ga_data_category_favorite_homepage)
            .strAction(StringIds.ga_action_clickhomepagebanner)
            .strLabel(StringIds.ga_label_brandtour)
            .materialId("Brand002")
    }

    private fun extractCarouselItems(
        attribute: HeaderAttributesResponse,
        moduleKey: String?
    ): List<CmsBannerMaterial> {
        // A null carousel list gives two placeholders; the range only sets the count, since its
        // index is never passed to the builder.
        return when (val materialList = attribute.carouselBanner?.materialList) {
            null -> {
                (0..1).map {
                    emptyItemBuilder()
                        .strStatic(null)
                        .strCarousel(StringIds.ga_action_carouselbanner)
                        .build()
                }
            }

            else -> {
                materialList.map {
                    mapMaterialToItemBuilder(it, moduleKey)
                        .strStatic(null)
                        .strCarousel(StringIds.ga_action_carouselbanner)
                        .build()
                }
            }
        }
    }

    private fun extractBannerItems(
        attribute: HeaderAttributesResponse,
        moduleKey: String?
    ): List<CmsBannerMaterial> {
        // Same shape as extractCarouselItems, but it reads staticBanner and swaps the two tracking
        // fields.
        return when (val materialList = attribute.staticBanner?.materialList) {
            null -> {
                (0..1).map {
                    emptyItemBuilder()
                        .strStatic(StringIds.ga_action_staticbanner)
                        .strCarousel(null)
                        .build()
                }
            }

            else -> {
                materialList.map {
                    mapMaterialToItemBuilder(it, moduleKey)
                        .strStatic(StringIds.ga_action_staticbanner)
                        .strCarousel(null)
                        .build()
                }
            }
        }
    }

    override fun parse(response: CmsModuleItem<out Any?, out Any?>): List<CmsModuleWrapper<CmsHeaderB>> {

        val attribute = response.attributes as HeaderAttributesResponse

        // Despite its name, this holds only carousel items, and it is passed on as carouselList.
        val bannerAndCarouselList = extractCarouselItems(
            attribute = attribute,
            moduleKey = response.moduleKey
        )

        val bannerList = extractBannerItems(
            attribute = attribute,
            moduleKey = response.moduleKey
        )

        return CmsModuleWrapper(
            data = CmsHeaderB(
                carouselList = bannerAndCarouselList, bannerList = bannerList
            ),
            enum = CmsModuleEnum.HeaderB
        ).wrap()
    }
}
