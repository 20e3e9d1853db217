/*
 * Turns one CMS module item carrying banner-E attributes into a single CmsBanner, wrapped as
 * CmsModuleEnum.BannerE. parse first derives the spacing info, then builds every static material
 * with CmsBannerMaterial.Builder. It then computes a hide flag from those built materials and
 * feeds that flag and the shared spacing object into the heading built from the title. Nothing
 * except the constructor values is kept between calls.
 */
package com.torlanix.data.model.cms.parser

import androidx.compose.runtime.internal.StabilityInferred
import app.banner.BannerEAttributesResponse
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
import app.datetime.DateUtils
import app.resources.StringIds
import app.download.CollectionUtils

/**
 * cmsType decides the analytics category on each material. imageRoutePath prefixes each mobile
 * image path, and if it is null every image URL stays null.
 */
@StabilityInferred(parameters = 0)
class CmsBannerEParser(
    private val cmsType: CmsPageType,
    private val imageRoutePath: String?
) : ICmsDataParser<Any?, Any?, CmsBanner> {
    override fun parse(response: CmsModuleItem<out Any?, out Any?>): List<CmsModuleWrapper<CmsBanner>> {
        // Attributes that are null or not banner-E data make this cast throw.
        val bannerAttributesResponse = response.attributes as BannerEAttributesResponse
        val spaceInfoReponse = bannerAttributesResponse.spaceInfo
        // A null spacing block means CmsSpaceInfo defaults, and a null spacingSetting means
        // "default".
        val cmsSpaceInfo = if (spaceInfoReponse != null) {
            CmsSpaceInfo(
                spaceInfoReponse.spacingSetting ?: "default",
                spaceInfoReponse.backgroundColor,
                paddingTop = spaceInfoReponse.paddingTop,
                paddingBottom = spaceInfoReponse.paddingBottom,
                paddingRight = spaceInfoReponse.paddingRight,
                paddingLeft = spaceInfoReponse.paddingLeft
            )
        } else {
            CmsSpaceInfo()
        }

        // A null static banner or material list ends up as an empty list, which the hide check
        // then marks as hidden.
        var materialList =
            bannerAttributesResponse.staticBanner?.materialList?.map {
                val mobileImageInfo = it.mobileImageInfo

                val builder = CmsBannerMaterial.Builder().apply {
                    if (mobileImageInfo != null) {
                        imgHeight(mobileImageInfo.height)
                        imgWidth(mobileImageInfo.width)
                    }
                    // The prefix is joined to the path with no separator added, e.g. "img/" +
                    // "b.png" gives "img/b.png".
                    imgUrl(
                        if (imageRoutePath != null && it.imageUrlMobile != null) {
                            imageRoutePath + it.imageUrlMobile
                        } else {
                            null
                        }
                    )
                    naviTargetUrl(it.linkUrl)
                    itemIndex(it.itemIndex)
                    strAction(StringIds.ga_action_clickhomepagebanner)
                    strLabel(StringIds.ga_label_brandtour)
                    strCarousel(null)
                    strStatic(null)
                    moduleKey(response.moduleKey)
                    title(bannerAttributesResponse.title?.text ?: "")
                    materialId("Banner005")
                    altText(it.altText)
                    // Materials whose flag is null or true are marked preset. A false flag is
                    // overridden to true only while now falls between two present, non-zero parsed
                    // times. Parse exceptions yield false.
                    isPresetImage(
                        it.isPresetImage != false || run {
                            val startTime = it.startTime
                            val endTime = it.endTime
                            startTime != null && endTime != null && try {
                                val startDateTime = DateUtils.parseIsoDate(startTime)
                                val endDateTime = DateUtils.parseIsoDate(endTime)

                                startDateTime != 0L && endDateTime != 0L && DateUtils.isNowBetween(startDateTime, endDateTime)
                            } catch (e: Exception) {
                                false
                            }
                        }
                    )
                    // Other page types get no category.
                    when (cmsType) {
                        CmsPageType.MainPage -> strCategory(StringIds.ga_data_category_favorite_homepage)
                        CmsPageType.HiddenPage -> strCategory(StringIds.ga_data_category_hiddenpage)
                        CmsPageType.CustomPage -> strCategory(StringIds.ga_data_category_custompage)
                        else -> {}
                    }
                }
                builder.build()
            }.orEmpty()

        // The module is hidden when no material has an image to show
        val isHide = materialList.all { it.imgUrl == null && !it.isPresetImage }
        // An empty list also satisfies all(), so it hides the module. Once hidden, the module is
        // emitted with no materials.
        if (isHide) {
            materialList = emptyList()
        }

        // A missing title block means the factory heading is used, which ignores the hide flag and
        // the spacing info.
        val title =
            bannerAttributesResponse.title?.let {
                CalvoRio.Builder().apply {
                    title(it.text)
                    isTurnOn(it.isTurnOn)
                    isHide(isHide)
                    textStyle(
                        CalvoRioTextStyle(
                            heading = it.textStyle.heading,
                            color = it.textStyle.color,
                            align = it.textStyle.align
                        )
                    )
                    cmsSpaceInfo(cmsSpaceInfo)
                }.build()
            } ?: CalvoRioFactory.newCalvoRio()

        return CollectionUtils.singletonList(
            CmsModuleWrapper(CmsBanner(title, materialList, cmsSpaceInfo), CmsModuleEnum.BannerE)
        )
    }
}
