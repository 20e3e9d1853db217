/*
 * Converts one CMS module item carrying blog attributes into a CmsBlogList, wrapped as
 * CmsModuleEnum.BlogA. parse builds the spacing info, then the heading that shares it, then one
 * CmsBlogItem per response item. The private helpers convert image size, video info and the full
 * image URL. The module key is passed into the list, and nothing is kept between calls.
 */
package com.torlanix.data.model.cms.parser

import androidx.compose.runtime.internal.StabilityInferred
import blogresponse.BlogAttributesResponse
import blogresponse.BlogItemResponse
import blogresponse.BlogVideoInfoResponse
import cms.CmsModuleItem
import calvorio.CalvoRioFactory
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBlogImageInfo
import com.torlanix.data.model.cms.model.data.CmsBlogItem
import com.torlanix.data.model.cms.model.data.CmsBlogList
import com.torlanix.data.model.cms.model.data.CmsBlogVideoInfo
import com.torlanix.data.model.cms.model.data.CmsMobileImageInfo
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio
import com.torlanix.data.model.cms.model.data.CalvoRioTextStyle
import response.MobileImageInfoResponse
import app.download.CollectionUtils

/**
 * imageRoutePath is the prefix for blog image paths; when it is null, every blog image URL is
 * null.
 */
@StabilityInferred(parameters = 0)
class CmsBlogAParser(private val imageRoutePath: String?) : ICmsDataParser<Any?, Any?, CmsBlogList> {
    /**
     * A null input gives null. Otherwise width and height are copied, and CmsMobileImageInfo takes
     * width first.
     */
    private fun convertMobileImageInfoResponse(mobileImageInfoResponse: MobileImageInfoResponse?): CmsMobileImageInfo? {
        return mobileImageInfoResponse?.let {
            CmsMobileImageInfo(it.width, it.height)
        }
    }

    /**
     * A null input gives null. Otherwise the video URL, type and id are copied in that order.
     */
    private fun convertBlogVideoInfoReponse(blogVideoInfoReponse: BlogVideoInfoResponse?): CmsBlogVideoInfo? {
        return blogVideoInfoReponse?.let {
            CmsBlogVideoInfo(it.videoUrl, it.videoType, it.videoId)
        }
    }

    /**
     * Only a mediaType of exactly "picture" with image info present counts. Any other media type
     * gets no image info even when the response has one.
     */
    private fun isPicture(item: BlogItemResponse): Boolean {
        return (item.mediaType == "picture" && item.imageInfo != null)
    }

    /**
     * Both the prefix and the mobile image path must be present, otherwise the result is null.
     * "img/" and "c.png" give "img/c.png".
     */
    private fun getImageUrl(item: BlogItemResponse, imageRoutePath: String?): String? {
        return if (imageRoutePath != null &&
            item.imageInfo != null && item.imageInfo?.imageUrlMobile != null
        ) {
            StringBuilder(imageRoutePath)
                .append(item.imageInfo?.imageUrlMobile)
                .toString()
        } else {
            null
        }
    }

    override fun parse(response: CmsModuleItem<out Any?, out Any?>): List<CmsModuleWrapper<CmsBlogList>> {
        // The cast throws if attributes is null or not blog data.
        val blogAttributesResponse = response.attributes as BlogAttributesResponse

        val spaceInfoReponse = blogAttributesResponse.spaceInfo
        // A missing spacing block falls back to defaults, and a missing spacingSetting falls back
        // to "default".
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

        // Without a title block, the factory heading is used and the spacing info is not attached
        // to it. No hide flag is set here.
        val title = blogAttributesResponse.title?.let {
            CalvoRio.Builder()
                .title(it.text)
                .isTurnOn(it.isTurnOn)
                .cmsSpaceInfo(cmsSpaceInfo)
                .textStyle(
                    CalvoRioTextStyle(
                        heading = it.textStyle.heading,
                        color = it.textStyle.color,
                        align = it.textStyle.align
                    )
                )
                .build()
        } ?: CalvoRioFactory.newCalvoRio()

        // A null blogList yields an empty list, and otherwise items keep their response order.
        val blogLists =
            blogAttributesResponse.blogList?.asIterable()
                ?.map {
                    CmsBlogItem.Builder()
                        .articleIntro(it.articleIntro)
                        .articleTitle(it.articleTitle)
                        .imageInfo(
                            if (isPicture(it)) {
                                CmsBlogImageInfo.Builder()
                                    .imageUrlMobile(getImageUrl(it, imageRoutePath))
                                    .materialKey(it.imageInfo?.materialKey)
                                    .mobileImageInfo(convertMobileImageInfoResponse(it.imageInfo?.mobileImageInfo))
                                    .build()
                            } else {
                                null
                            }
                        )
                        .isEnableTag(it.isEnableTag)
                        .itemIndex(it.itemIndex)
                        .itemKey(it.itemKey)
                        .linkUrl(it.linkUrl)
                        .mediaType(it.mediaType)
                        .tagText(it.tagText)
                        .videoInfo(convertBlogVideoInfoReponse(it.videoInfo))
                        .isEnableArticleIntro(it.isEnableArticleIntro)
                        .build()
                }
                .orEmpty()

        // The heading, the spacing, the items and the module key together form the single emitted
        // module.
        val blogList = CmsBlogList(title, cmsSpaceInfo, blogLists, response.moduleKey)
        return CollectionUtils.singletonList(CmsModuleWrapper(blogList, CmsModuleEnum.BlogA))
    }
}
