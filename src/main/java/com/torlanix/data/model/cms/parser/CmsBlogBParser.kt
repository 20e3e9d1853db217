/*
 * Converts a blog B CMS item into one wrapped CmsBlogB of type BlogB. Spacing is built first
 * because the same CmsSpaceInfo goes into both the title builder and the final model. Title,
 * article content and alignment each get a fallback, so a missing title, space info or article
 * content still yields a model. Default content is a two-paragraph HTML snippet whose text comes
 * from string resources through AppContextHolder, so that context must be available when parse
 * runs.
 */
package com.torlanix.data.model.cms.parser

import app.res2.AppContextHolder
import app.resources.StringIds
import blogresponse.BlogBAttributesResponse
import cms.CmsModuleItem
import calvorio.CalvoRioFactory
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBlogB
import com.torlanix.data.model.cms.model.data.CmsBlogBDetail
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio
import com.torlanix.data.model.cms.model.data.CalvoRioTextStyle

class CmsBlogBParser : ICmsDataParser<Any?, Any?, CmsBlogB> {
    override fun parse(
        response: CmsModuleItem<out Any?, out Any?>
    ): List<CmsModuleWrapper<CmsBlogB>> {
        // The cast throws if attributes is null or of any other type, so only blog B items may
        // reach this parser.
        val attributes = response.attributes as BlogBAttributesResponse
        // A missing spacing setting defaults to "custom" here, while the other parsers use
        // "default". With no space info at all, the no-argument CmsSpaceInfo is used.
        val spaceInfo = attributes.spaceInfo?.run {
            CmsSpaceInfo(
                spacingSetting = spacingSetting ?: "custom",
                backgroundColor = backgroundColor,
                paddingTop = paddingTop,
                paddingBottom = paddingBottom,
                paddingRight = paddingRight,
                paddingLeft = paddingLeft,
            )
        } ?: CmsSpaceInfo()
        // The factory value is used both when the title is absent and when build() returns null.
        val title = attributes.title?.let { resp ->
            CalvoRio.Builder()
                .title(resp.text)
                .isTurnOn(resp.isTurnOn)
                .cmsSpaceInfo(spaceInfo)
                .textStyle(
                    CalvoRioTextStyle(
                        heading = resp.textStyle.heading,
                        color = resp.textStyle.color,
                        align = resp.textStyle.align
                    )
                )
                .build() ?: CalvoRioFactory.newCalvoRio()
        } ?: CalvoRioFactory.newCalvoRio()

        // trimMargin strips each line up to and including its leading '|', so the HTML keeps its
        // inner indentation. Both strings are looked up on every call.
        var defaultTitle = """
                |<p>
                |    <strong style="font-size:18px">
                |        ${AppContextHolder.context.getString(StringIds.cms_blogb_default_title)}
                |    </strong>
                |</p>
                |<p>
                |    <span style="font-size:14px">
                |        ${AppContextHolder.context.getString(StringIds.cms_blogb_default_content)}
                |    </span>
                |</p>
                """.trimMargin()
        // ifEmpty covers an empty string and the Elvis covers a null articleInfo or content. For
        // example, "" and null both give the default, but a single space is kept as is.
        val content = attributes.articleInfo?.content?.ifEmpty {
            defaultTitle
        } ?: defaultTitle
        // A missing alignment becomes an empty string.
        val articleInfo = CmsBlogBDetail(
            content = content,
            align = attributes?.articleInfo?.align ?: ""
        )
        val cmsBlogB = CmsBlogB(
            calvoRio = title,
            moduleKey = response.moduleKey,
            detail = articleInfo,
            cmsSpaceInfo = spaceInfo
        )
        return listOf(
            CmsModuleWrapper(
                data = cmsBlogB,
                enum = CmsModuleEnum.BlogB
            )
        )
    }
}
