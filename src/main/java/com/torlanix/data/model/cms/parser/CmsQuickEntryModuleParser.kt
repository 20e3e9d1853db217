/*
 * Turns one quick entry CMS module response into a single wrapped CmsQuickEntryModule. parse reads
 * spacing, colours and grid settings with defaults and builds one CmsQuickEntryItem per material.
 * It then decides whether the whole module is hidden, which both clears the items and flags the
 * title. The row count is taken from the settings when paging is on and computed from the item
 * count when paging is off.
 */
package com.torlanix.data.model.cms.parser

import app.datetime.DateUtils
import app.quickentry.QuickEntryAttributeResponse
import com.torlanix.data.model.cms.CmsModuleEnum
import cms.CmsModuleItem
import calvorio.CalvoRioFactory
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsQuickEntryItem
import com.torlanix.data.model.cms.model.data.CmsQuickEntryModule
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio
import com.torlanix.data.model.cms.model.data.CalvoRioTextStyle

/**
 * imageRoutePath is put in front of each item's imageUrlMobile; when either is null the item's
 * pictureUrl is empty, which feeds the hide decision below.
 */
class CmsQuickEntryModuleParser(
    private val imageRoutePath: String?
) : ICmsDataParser<QuickEntryAttributeResponse, Nothing?, CmsQuickEntryModule> {

    override fun parse(response: CmsModuleItem<out QuickEntryAttributeResponse, out Nothing?>): List<CmsModuleWrapper<CmsQuickEntryModule>> {
        val attr = response.attributes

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

        val backgroundColor = attr.layoutStyle?.backgroundColor ?: ""
        val titleTextColor = attr.layoutStyle?.color ?: ""
        val isEnableText = attr.isEnableText?.isTurnOn ?: false

        // Without an arrangement the grid is 2 rows by 4 columns with paging on.
        val displayRowCount = attr.arrangement?.displayRowCount ?: 2
        val displayColumnCount = attr.arrangement?.displayColumnCount ?: 4
        val isPagingEnable = attr.arrangement?.isPagingEnable ?: true

        val items: MutableList<CmsQuickEntryItem> = mutableListOf<CmsQuickEntryItem>().also { quickEntryItemList ->
            attr.quickEntryItems?.materialList?.forEach { item ->
                quickEntryItemList.add(
                    CmsQuickEntryItem(
                        itemKey = item.itemKey ?: "",
                        title = item.text ?: "",
                        pictureUrl = imageRoutePath?.let { path -> item.imageUrlMobile?.let { path + it } } ?: "",
                        pictureWidth = item.mobileImageInfo?.width ?: 100,
                        pictureHeight = item.mobileImageInfo?.height ?: 100,
                        linkUrl = item.linkUrl ?: "",
                        // Only an explicit false falls back to whether now lies between the start and end time
                        isPresetImage = when (item.isPresetImage) {
                            // A missing flag counts as preset, so such items are never hidden by
                            // timing.
                            true, null -> true
                            else -> (
                                item.startTime
                                    ?.let { timeStr -> timeStr to item.endTime }
                                    ?.let { (startTime, endTime) ->
                                        startTime.let {
                                            // An unparsable start time makes this let yield null,
                                            // which ends the chain and gives false.
                                            try {
                                            DateUtils.parseIsoDate(it)
                                        } catch (exception: Exception) {
                                            return@let null
                                        }
                                        }
                                            ?.let { start ->
                                                endTime?.let {
                                                    // A missing or unparsable end time likewise yields
                                                    // null and so false.
                                                    try {
                                                    DateUtils.parseIsoDate(it)
                                                } catch (exception: Exception) {
                                                    null
                                                }
                                            }
                                                    ?.let { end ->
                                                        when {
                                                            // A parsed value of 0 for either time gives false;
                                                            // otherwise the item counts as preset only while now
                                                            // lies inside the window.
                                                            start != 0L && end != 0L -> DateUtils.isNowBetween(start, end)
                                                            else -> null
                                                        }
                                                    }
                                            }
                                    }
                                    ?: false
                                )
                        }
                    )
                )
            }
        }

        // The module is hidden when every item has an empty picture and is not preset; all on an
        // empty list is true, so a module with no materials is hidden too.
        val isHide = items.all { item ->
            item.pictureUrl == "" && !item.isPresetImage
        }

        // Clearing here also changes the row count below, which uses items.size.
        if (isHide) {
            items.clear()
        }

        // isHide is passed to the title so the header hides together with the items.
        val title: CalvoRio = attr.title?.let {
            CalvoRio.Builder()
                .title(it.text)
                .isTurnOn(it.isTurnOn)
                .isHide(isHide)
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

        // With paging on, displayRowCount is used as configured no matter how many items there
        // are.
        val displayRows = when (isPagingEnable) {
            // Ceiling division: 10 items in 4 columns give 2 + 1 = 3 rows, 8 items give 2, and a
            // cleared list gives 0.
            false -> (items.size / displayColumnCount) + (if (items.size % displayColumnCount != 0) 1 else 0)
            else -> displayRowCount
        }

        return listOf(
            CmsModuleWrapper(
                CmsQuickEntryModule(
                    title = title,
                    backgroundColor = backgroundColor,
                    textColor = titleTextColor,
                    isShowItemTitle = isEnableText,
                    row = displayRows,
                    column = displayColumnCount,
                    quickEntryItems = items,
                    cmsSpaceInfo = spaceInfo,
                    isPagingEnable = isPagingEnable
                ),
                CmsModuleEnum.QuickEntryA
            )
        )
    }
}
