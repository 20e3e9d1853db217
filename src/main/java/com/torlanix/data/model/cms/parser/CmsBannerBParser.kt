/*
 * Converts a CMS module item whose attributes are a BannerB response into one wrapped CmsBanner
 * tagged BannerB. Construction takes a page type, which decides the analytics category, and an
 * image route path, which is prefixed to mobile image URLs. Each static material becomes a
 * CmsBannerMaterial with size, link, fixed analytics strings, the material id "Banner002" and a
 * preset flag. If no material has either an image URL or a preset flag, the list is emptied and
 * the title is marked hidden. The spacing info is built before the title so the title can embed
 * it.
 */
package com.torlanix.data.model.cms.parser

import app.banner.BannerBAttributesResponse
import app.datetime.DateUtils
import app.download.CollectionUtils
import app.resources.StringIds
import cms.CmsModuleItem
import calvorio.CalvoRioFactory
import com.torlanix.cms.CmsPageType
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBanner
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio
import com.torlanix.data.model.cms.model.data.CalvoRioTextStyle

/**
 * With a null imageRoutePath no material gets an imgUrl, and the banner stays visible only through
 * preset images.
 */
internal class CmsBannerBParser(
    private val cmsType: CmsPageType,
    private val imageRoutePath: String?
) : ICmsDataParser<Any?, Any?, CmsBanner> {

    override fun parse(response: CmsModuleItem<out Any?, out Any?>): List<CmsModuleWrapper<CmsBanner>> {
        val moduleAttributes = response.attributes as BannerBAttributesResponse

        val cmsSpaceInfo: CmsSpaceInfo
        val spaceInfoResponse = moduleAttributes.spaceInfo
        if (spaceInfoResponse != null) {
            val spacingSetting = spaceInfoResponse.spacingSetting
            // Only a null spacing setting is replaced, by "default"; colors and paddings are
            // copied as they are, nulls included.
            val spacingSettingOrDefault = spacingSetting ?: "default"
            val backgroundColor = spaceInfoResponse.backgroundColor
            val bodyPaddingLeft = spaceInfoResponse.paddingLeft
            val bodyPaddingTop = spaceInfoResponse.paddingTop
            val bodyPaddingRight = spaceInfoResponse.paddingRight
            val bodyPaddingBottom = spaceInfoResponse.paddingBottom
            cmsSpaceInfo = CmsSpaceInfo(
                spacingSetting = spacingSettingOrDefault,
                backgroundColor = backgroundColor,
                paddingTop = bodyPaddingTop,
                paddingBottom = bodyPaddingBottom,
                paddingRight = bodyPaddingRight,
                paddingLeft = bodyPaddingLeft
            )
        } else {
            cmsSpaceInfo = CmsSpaceInfo()
        }

        var moduleData: List<CmsBannerMaterial> = emptyList()
        val staticBanner = moduleAttributes.staticBanner
        if (staticBanner?.materialList != null) {
            // Each material gets a fresh builder, configured in chain order. Width and height are
            // set only when mobileImageInfo is present. imgUrl concatenates the route path and
            // imageUrlMobile without a separator, so "img/" plus "b.png" yields "img/b.png". If
            // either part is null, imgUrl is null.
            moduleData = staticBanner.materialList?.map { materialListResponse ->
                CmsBannerMaterial.Builder()
                    .apply {
                        val mobileImageInfo = materialListResponse.mobileImageInfo
                        if (mobileImageInfo != null) {
                            imgHeight(mobileImageInfo.height)
                            imgWidth(mobileImageInfo.width)
                        }
                    }
                    .imgUrl(imageRoutePath?.let { path -> materialListResponse.imageUrlMobile?.let { "$path$it" } })
                    .naviTargetUrl(materialListResponse.linkUrl)
                    .itemIndex(materialListResponse.itemIndex)
                    .strAction(StringIds.ga_action_clickhomepagebanner)
                    .strLabel(StringIds.ga_label_brandtour)
                    .strCarousel(null)
                    .strStatic(null)
                    .moduleKey(response.moduleKey)
                    .title(moduleAttributes.title?.text ?: "")
                    .materialId("Banner002")
                    .altText(materialListResponse.altText)
                    .apply {
                        // The time window matters only when isPresetImage is explicitly false;
                        // null or true keeps the flag true. A missing start or end, a parse result
                        // of 0, or any exception from parsing gives false. Otherwise the flag is
                        // whether the current time falls between the two parsed values.
                        val isPresentTime = materialListResponse.isPresetImage != false || run<Boolean> {
                            val startTime = materialListResponse.startTime ?: return@run false
                            val endTime = materialListResponse.endTime ?: return@run false
                            try {
                                val start = DateUtils.parseIsoDate(startTime)
                                val end = DateUtils.parseIsoDate(endTime)
                                if (start == 0L || end == 0L) {
                                    return@run false
                                }
                                DateUtils.isNowBetween(start, end)
                            } catch (e: Exception) {
                                false
                            }
                        }
                        isPresetImage(isPresentTime)
                    }
                    .apply {
                        // Any page type other than these three leaves strCategory unset.
                        when (cmsType) {
                            CmsPageType.MainPage -> strCategory(StringIds.ga_data_category_favorite_homepage)
                            CmsPageType.HiddenPage -> strCategory(StringIds.ga_data_category_hiddenpage)
                            CmsPageType.CustomPage -> strCategory(StringIds.ga_data_category_custompage)
                            else -> Unit
                        }
                    }
                    .build()
            } ?: emptyList()
        } else {
            // This repeats the initial empty value when the static banner or its material list is
            // null.
            moduleData = emptyList()
        }

        // Because all holds on an empty list, a module without materials is hidden too. One
        // material with a URL or a preset flag is enough to keep the whole list, including
        // materials that show nothing.
        val isHide = moduleData.all { it.imgUrl == null && !it.isPresetImage }
        if (isHide) {
            moduleData = emptyList()
        }

        val calvoRio: CalvoRio
        val titleResponse = moduleAttributes.title
        if (titleResponse != null) {
            val calvoRioTextStyleResponse = titleResponse.textStyle
            val titleTextStyle = CalvoRioTextStyle(heading = calvoRioTextStyleResponse.heading, color = calvoRioTextStyleResponse.color, align = calvoRioTextStyleResponse.align)
            val calvoRioBuilder = CalvoRio.Builder()
                .title(titleResponse.text)
                .isTurnOn(titleResponse.isTurnOn)
                .isHide(isHide)
                .textStyle(titleTextStyle)
                .cmsSpaceInfo(cmsSpaceInfo)
            // If build returns null, the factory instance replaces it, and isHide and the spacing
            // info are not applied to it here.
            calvoRio = calvoRioBuilder.build()
                ?: CalvoRioFactory.newCalvoRio()
        } else {
            // With no title, the factory instance is used and the computed isHide is not handed to
            // it.
            calvoRio = CalvoRioFactory.newCalvoRio()
        }

        // The module data may be empty, either because no materials were sent or because all were
        // hidden.
        val data = CmsBanner(calvoRio, moduleData, cmsSpaceInfo)
        val dataWrapper = CmsModuleWrapper(data, CmsModuleEnum.BannerB)

        return CollectionUtils.listOf(dataWrapper)
    }
}
