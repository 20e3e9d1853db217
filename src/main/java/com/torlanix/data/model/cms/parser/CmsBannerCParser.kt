/*
 * Turns one CMS module item carrying banner-C attributes into a single CmsBanner, wrapped as
 * CmsModuleEnum.BannerC. parse builds the spacing info first. It then maps each static material
 * through CmsBannerMaterial.Builder and decides from the built materials whether the module is
 * hidden. Last, it builds the heading from the title, passing in the hide flag and the same
 * spacing object. Only the two constructor values persist between calls.
 */
package com.torlanix.data.model.cms.parser

import androidx.compose.runtime.internal.StabilityInferred
import app.banner.BannerCAttributesResponse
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
 * cmsType selects the analytics category given to every material. imageRoutePath is the prefix
 * joined to each mobile image path; when it is null, no material gets an image URL.
 */
@StabilityInferred(parameters = 0)
class CmsBannerCParser(
    private val cmsType: CmsPageType,
    private val imageRoutePath: String?
) : ICmsDataParser<Any?, Any?, CmsBanner> {
    override fun parse(response: CmsModuleItem<out Any?, out Any?>): List<CmsModuleWrapper<CmsBanner>> {
        // The cast throws if attributes is null or of another type, so only banner-C items may be
        // routed here.
        val bannerAttributesResponse = response.attributes as BannerCAttributesResponse
        val spaceInfoReponse = bannerAttributesResponse.spaceInfo
        // A missing spacing block falls back to CmsSpaceInfo defaults. A present block with no
        // spacingSetting gets "default".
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

        // A missing static banner or material list becomes an empty list through orEmpty. The hide
        // check below then treats it as hidden.
        var materialList =
            bannerAttributesResponse.staticBanner?.materialList?.map {
                val mobileImageInfo = it.mobileImageInfo

                val builder = CmsBannerMaterial.Builder().apply {
                    if (mobileImageInfo != null) {
                        imgHeight(mobileImageInfo.height)
                        imgWidth(mobileImageInfo.width)
                    }
                    // Plain concatenation with no separator is used, so prefix "img/" and path
                    // "a.png" give "img/a.png".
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
                    materialId("Banner003")
                    altText(it.altText)
                    // This is true when the flag is null or true. When it is false, it is true
                    // only if both times are present, both parse to non-zero values and now lies
                    // between them. Any exception while parsing counts as false.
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
                    // Any other page type leaves the category unset.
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
        // all() returns true on an empty list, so having no materials also hides the module.
        // Clearing the list means a hidden module carries no materials.
        if (isHide) {
            materialList = emptyList()
        }

        // Without a title block, the heading comes from CalvoRioFactory and never receives the
        // hide flag or the spacing info.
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
            CmsModuleWrapper(CmsBanner(title, materialList, cmsSpaceInfo), CmsModuleEnum.BannerC)
        )
    }
}
