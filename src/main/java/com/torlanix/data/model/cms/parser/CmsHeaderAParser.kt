/*
 * Builds a HeaderA banner module from the header attributes' banner material list. Each material
 * is mapped to a CmsBannerMaterial carrying fixed tracking string ids and a fixed material id.
 * When the list is absent, two placeholder items are emitted instead. A present but empty list
 * yields no items at all.
 */
package com.torlanix.data.model.cms.parser

import app.banner.MaterialListResponse
import app.download.wrap
import app.resources.StringIds

import cms.CmsModuleItem

import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsHeaderA

import headerattributes.HeaderAttributesResponse

internal class CmsHeaderAParser(private val imageRoutePath: String?) : ICmsDataParser<Any?, Any?, CmsHeaderA> {

    /**
     * Joins the route path and the mobile image path by plain concatenation. It returns null when
     * either one is missing, and the builder then receives a null image URL.
     */
    private fun getImageUrl(item: MaterialListResponse, imageRoutePath: String?): String? {
        return if (imageRoutePath != null && item.imageUrlMobile != null) {
            StringBuilder()
                .append(imageRoutePath)
                .append(item.imageUrlMobile)
                .toString()
        } else null
    }

    override fun parse(response: CmsModuleItem<out Any?, out Any?>): List<CmsModuleWrapper<CmsHeaderA>> {
        val attribute = response.attributes as HeaderAttributesResponse

        // A null list gives two placeholders, because 0..1 is inclusive, with item indices 0 and 1
        // and a fixed 100 by 57 size. They have no navigation target or module key.
        val result = when(val list = attribute.bannerList?.materialList) {
            null -> {
                // Placeholder items when no material list is given
                (0..1).map {
                    CmsBannerMaterial.Builder().imgUrl(null).imgWidth(100).imgHeight(57)
                        .strStatic(null).materialId("Brand001")
                        .strAction(StringIds.ga_action_clickhomepagebanner)
                        .strLabel(StringIds.ga_label_brandtour)
                        .strCarousel(StringIds.ga_action_carouselbanner)
                        .strCategory(StringIds.ga_data_category_favorite_homepage)
                        .itemIndex(it).build()
                }
            }

            else -> list.map {
                // Height and width are set only when mobileImageInfo exists; otherwise whatever
                // the builder holds by default stays. The item index is taken from the material
                // itself, not from its position in the list.
                CmsBannerMaterial.Builder()
                    .also { builder ->
                        it.mobileImageInfo?.let { mobileImageInfo ->
                            builder.imgHeight(mobileImageInfo.height)
                            builder.imgWidth(mobileImageInfo.width)
                        }
                    }
                    .imgUrl(getImageUrl(it, imageRoutePath))
                    .naviTargetUrl(it.linkUrl)
                    .itemIndex(it.itemIndex)
                    .moduleKey(response.moduleKey)
                    .strStatic(null)
                    .materialId("Brand001")
                    .strAction(StringIds.ga_action_clickhomepagebanner)
                    .strLabel(StringIds.ga_label_brandtour)
                    .strCarousel(StringIds.ga_action_carouselbanner)
                    .strCategory(StringIds.ga_data_category_favorite_homepage)
                    .altText(it.altText)
                    .build()
            }
        }

        return CmsModuleWrapper(
            data = CmsHeaderA(items = result),
            enum = CmsModuleEnum.HeaderA
        ).wrap()
    }
}
