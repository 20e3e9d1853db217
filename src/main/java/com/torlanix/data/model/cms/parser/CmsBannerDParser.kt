/*
 * Turns one CMS module item carrying banner-D attributes into a single CmsBanner, wrapped as
 * CmsModuleEnum.BannerD. parse builds the spacing info and then drops materials that are neither
 * preset nor inside their display period. It maps the survivors through CmsBannerMaterial.Builder
 * and finally builds the heading, which is hidden exactly when no material survives. Only the two
 * constructor values persist between calls.
 */
package com.torlanix.data.model.cms.parser

import androidx.compose.runtime.internal.StabilityInferred
import app.banner.BannerDAttributesResponse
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
 * cmsType selects the analytics category for every material. imageRoutePath is the prefix joined
 * to each mobile image path, and a null prefix leaves every image URL null.
 */
@StabilityInferred(parameters = 0)
class CmsBannerDParser(
    private val cmsType: CmsPageType,
    private val imageRoutePath: String?
) : ICmsDataParser<Any?, Any?, CmsBanner> {
    override fun parse(response: CmsModuleItem<out Any?, out Any?>): List<CmsModuleWrapper<CmsBanner>> {
        // The cast throws if attributes is null or another type, so callers must only pass
        // banner-D items.
        val bannerAttributesResponse = response.attributes as BannerDAttributesResponse
        val spaceInfoReponse = bannerAttributesResponse.spaceInfo
        // A missing spacing block uses CmsSpaceInfo defaults. A missing spacingSetting inside a
        // present block becomes "default".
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

        // Keeps preset images and those within their display period
        val materialList =
            bannerAttributesResponse.staticBanner?.materialList?.filter {
                // A null flag counts as preset, since only an explicit false sends the item
                // through the time check. For such an item, both times must be present, must parse
                // to non-zero values and must enclose now. A parse exception drops the item
                // instead of failing the whole module.
                if (it.isPresetImage == false) {
                    val startTime = it.startTime
                    val endTime = it.endTime
                    startTime != null && endTime != null && try {
                        val startDateTime = DateUtils.parseIsoDate(startTime)
                        val endDateTime = DateUtils.parseIsoDate(endTime)

                        startDateTime != 0L && endDateTime != 0L && DateUtils.isNowBetween(startDateTime, endDateTime)
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    true
                }
            }?.map {
                val mobileImageInfo = it.mobileImageInfo

                val builder = CmsBannerMaterial.Builder().apply {
                    if (mobileImageInfo != null) {
                        imgHeight(mobileImageInfo.height)
                        imgWidth(mobileImageInfo.width)
                    }
                    // The prefix and path are concatenated directly, so "img/" and "a.png" give
                    // "img/a.png".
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
                    // This fixed material id is set the same way on every material this parser
                    // builds.
                    materialId("Banner004")
                    altText(it.altText)
                    // This evaluates the same condition the filter used on this item, so every
                    // material reaching this point is built with isPresetImage true.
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
                    // Page types other than these three leave the category unset.
                    when (cmsType) {
                        CmsPageType.MainPage -> strCategory(StringIds.ga_data_category_favorite_homepage)
                        CmsPageType.HiddenPage -> strCategory(StringIds.ga_data_category_hiddenpage)
                        CmsPageType.CustomPage -> strCategory(StringIds.ga_data_category_custompage)
                        else -> {}
                    }
                }
                builder.build()
            }.orEmpty()

        // With no title block, the heading comes from CalvoRioFactory and gets neither the hide
        // flag nor the spacing info.
        val title =
            bannerAttributesResponse.title?.let {
                CalvoRio.Builder().apply {
                    title(it.text)
                    isTurnOn(it.isTurnOn)
                    // An empty list hides the heading, whether it comes from a missing material
                    // list or from every item failing the filter. A surviving item with no image
                    // URL still counts as shown.
                    isHide(materialList.isEmpty())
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
            CmsModuleWrapper(CmsBanner(title, materialList, cmsSpaceInfo), CmsModuleEnum.BannerD)
        )
    }
}
