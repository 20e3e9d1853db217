/*
 * Reads a board item into one CmsIxroRix wrapped as BoardA, but only after checking a boolean in
 * CmsConfig's shared preferences. Spacing, title and footer text come from the attributes, and the
 * entries come from the item's data list. Each entry is mapped field by field, with nulls turned
 * into empty strings. The same spacing object is given to the title and to the model.
 */
package com.torlanix.data.model.cms.parser

import app.board.dto.BoardAttributesDto
import app.board.dto.BoardDataDto
import app.config.CmsConfig
import cms.CmsModuleItem
import calvorio.CalvoRioFactory
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CmsIxroRix
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.cms.model.data.CalvoRio
import com.torlanix.data.model.cms.model.data.CalvoRioTextStyle

/**
 * Turns a board A module item into a single wrapped CmsIxroRix, or nothing when the staff board
 * preference is switched off.
 */
class CmsBoardAParser : ICmsDataParser<Any?, Any?, CmsIxroRix> {
    override fun parse(
        response: CmsModuleItem<out Any?, out Any?>
    ): List<CmsModuleWrapper<CmsIxroRix>> {
        // The flag is checked before any cast, so when it is false even a malformed item returns
        // an empty list without throwing. A missing key counts as true.
        if (!CmsConfig.getInstance().sharedPreferences.getBoolean(
                "com.torlanix.cms.preference.ixroRixToggle",
                true
            )
        ) {
            return emptyList()
        }
        val attributes: BoardAttributesDto = response.attributes as BoardAttributesDto

        // A null key becomes an empty string.
        val moduleKey = response.moduleKey.orEmpty()

        // Unlike the buy-again and reservation parsers, this one also copies left and right
        // padding.
        val spaceInfo = attributes.spaceInfo?.run {
            CmsSpaceInfo(
                spacingSetting = spacingSetting ?: "default",
                backgroundColor = backgroundColor,
                paddingTop = paddingTop,
                paddingBottom = paddingBottom,
                paddingRight = paddingRight,
                paddingLeft = paddingLeft,
            )
        } ?: CmsSpaceInfo()

        // The factory value is used when the title is absent or when build() returns null.
        val title = attributes.title?.let { titleDto ->
            CalvoRio.Builder()
                .title(titleDto.text)
                .isTurnOn(titleDto.isTurnOn)
                .cmsSpaceInfo(spaceInfo)
                .textStyle(
                    CalvoRioTextStyle(
                        heading = titleDto.textStyle.heading,
                        color = titleDto.textStyle.color,
                        align = titleDto.textStyle.align
                    )
                )
                .build() ?: CalvoRioFactory.newCalvoRio()
        } ?: CalvoRioFactory.newCalvoRio()

        // The cast is unchecked. A null list gives no items, but wrong element types throw only
        // when map reads an element. Order is kept. Fields are renamed here: primary title becomes
        // staffName, secondary title becomes brandName and information becomes modelHeight. Only
        // the medium resized image is used.
        val items = (response.data as List<BoardDataDto>?)?.map {
            CmsIxroRixItem(
                workId = it.workId.orEmpty(),
                primaryId = it.primaryId.orEmpty(),
                staffName = it.primaryTitle.orEmpty(),
                brandName = it.secondaryTitle.orEmpty(),
                modelHeight = it.information.orEmpty(),
                imageUrl = it.resizedMainImages?.medium.orEmpty()
            )
        }.orEmpty()

        // footerText is empty when either boardInfo or its text is null.
        val cmsIxroRix = CmsIxroRix(
            title = title,
            ixroRixItemList = items,
            footerText = attributes.boardInfo?.text.orEmpty(),
            moduleKey = moduleKey,
            cmsSpaceInfo = spaceInfo,
        )

        val cmsModuleWrapper = CmsModuleWrapper(
            data = cmsIxroRix,
            enum = CmsModuleEnum.BoardA
        )

        return listOf(cmsModuleWrapper)
    }
}
