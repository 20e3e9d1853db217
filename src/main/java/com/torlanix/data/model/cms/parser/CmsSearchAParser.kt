/*
 * Turns one search CMS module response into a single wrapped CmsSearchModule tagged SearchA. parse
 * builds the spacing info first and passes it into the title, so both share the same padding and
 * background settings. Without a configured title, or when the builder returns null, the factory
 * default title is used. The search item's hint comes from the item text and its shippingType from
 * the item url, each defaulting to an empty string.
 */
package com.torlanix.data.model.cms.parser

import search.SearchAttributeResponse
import com.torlanix.data.model.cms.CmsModuleEnum
import cms.CmsModuleItem
import calvorio.CalvoRioFactory
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsSearchItem
import com.torlanix.data.model.cms.model.data.CmsSearchModule
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio
import com.torlanix.data.model.cms.model.data.CalvoRioTextStyle

class CmsSearchAParser: ICmsDataParser<SearchAttributeResponse, Nothing?, CmsSearchModule> {

    override fun parse(response: CmsModuleItem<out SearchAttributeResponse, out Nothing?>): List<CmsModuleWrapper<CmsSearchModule>> {
        val attr = response.attributes

        // A missing spacingSetting becomes "default", and an absent spaceInfo gives
        // CmsSpaceInfo().
        val spaceInfo: CmsSpaceInfo = attr.spaceInfo?.let { spaceInfoResponse ->
            CmsSpaceInfo(
                spacingSetting = spaceInfoResponse.spacingSetting ?: "default",
                backgroundColor = spaceInfoResponse.backgroundColor,
                paddingTop = spaceInfoResponse.paddingTop,
                paddingBottom = spaceInfoResponse.paddingBottom,
                paddingRight = spaceInfoResponse.paddingRight,
                paddingLeft = spaceInfoResponse.paddingLeft
            )
        } ?: CmsSpaceInfo()

        val title: CalvoRio = attr.title?.let {
            CalvoRio.Builder()
                .title(it.text)
                .isTurnOn(it.isTurnOn)
                .cmsSpaceInfo(spaceInfo)
                .textStyle(
                    CalvoRioTextStyle(
                        heading = it.textStyle.heading,
                        color = it.textStyle.color,
                        align = it.textStyle.align
                    )
                )
                .build() ?: CalvoRioFactory.newCalvoRio()
        } ?: CalvoRioFactory.newCalvoRio()

        // A missing item still produces a search item, with both fields as empty strings.
        val searchItem = CmsSearchItem(
            hint = attr.item?.text ?: "",
            shippingType = attr.item?.url ?: "",
        )

        val data = CmsSearchModule(
            title = title,
            cmsSpaceInfo = spaceInfo,
            searchItem = searchItem
        )

        // Always exactly one wrapper per response.
        return listOf(CmsModuleWrapper(data, CmsModuleEnum.SearchA))
    }
}
