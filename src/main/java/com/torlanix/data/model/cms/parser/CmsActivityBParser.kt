/*
 * Turns a CMS module item holding a list of promotions into at most one wrapped CmsActivityB.
 * Promotions are first filtered to those running right now that carry at least one telreMex entry.
 * If none survive, an empty list is returned before the attributes are cast. Otherwise the spacing
 * info and a title object embedding it are built, and each kept promotion is mapped to a
 * CmsPromotion with empty-string, zero or false defaults for missing fields.
 */
package com.torlanix.data.model.cms.parser

import app.download.CollectionUtils
import app.promotion.model.PromotionData
import app.promotion.response.ActivityBAttributesResponse
import cms.CmsModuleItem
import calvorio.CalvoRioFactory
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsActivityB
import com.torlanix.data.model.cms.model.data.CmsPromotion
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio
import com.torlanix.data.model.cms.model.data.CalvoRioTextStyle
import java.util.Date

class CmsActivityBParser : ICmsDataParser<Any?, Any?, CmsActivityB> {

    override fun parse(response: CmsModuleItem<out Any?, out Any?>): List<CmsModuleWrapper<CmsActivityB>> {

        var list: List<PromotionData>? = null
        // This is an unchecked cast; a null data list skips the filter and ends in the empty
        // result below.
        val promotions = response.data as List<PromotionData>?
        if (promotions != null) {
            val temp = ArrayList<PromotionData>()
            for (data in promotions) {
                // Times are epoch-millisecond strings and a null becomes 0. A non-numeric string
                // makes toLong throw NumberFormatException, which nothing here catches.
                val startDateTimeMillis = (data.startDateTime ?: "0").toLong()
                val endDateTimeMillis = (data.endDateTime ?: "0").toLong()

                // The current time is read again for every promotion.
                val dateTimeMillis = Date().time
                // The window is half-open: with start 1000 and end 2000, a now of 1000 keeps the
                // item and a now of 2000 drops it. A missing end becomes 0, which drops the item.
                val isBetweenNow = startDateTimeMillis <= dateTimeMillis && dateTimeMillis < endDateTimeMillis
                val hasTelreMex = !data.telreMex.isNullOrEmpty()

                if (isBetweenNow && hasTelreMex) {
                    temp.add(data)
                }
            }

            list = temp
        }

        // This covers both a null data list and a filter that kept nothing.
        if (list.isNullOrEmpty()) {
            return emptyList()
        }

        val attribute = response.attributes as ActivityBAttributesResponse

        val cmsSpaceInfo: CmsSpaceInfo
        val spaceInfoResponse = attribute.spaceInfo
        if (spaceInfoResponse != null) {
            cmsSpaceInfo = CmsSpaceInfo(
                spacingSetting = spaceInfoResponse.spacingSetting ?: "default",
                backgroundColor = spaceInfoResponse.backgroundColor,
                paddingLeft = spaceInfoResponse.paddingLeft,
                paddingTop = spaceInfoResponse.paddingTop,
                paddingRight = spaceInfoResponse.paddingRight,
                paddingBottom = spaceInfoResponse.paddingBottom
            )
        } else {
            cmsSpaceInfo = CmsSpaceInfo()
        }

        val calvoRio: CalvoRio
        val titleResponse = attribute.title
        if (titleResponse != null) {
            val calvoRioTextStyleResponse = titleResponse.textStyle
            val calvoRioTextStyle = CalvoRioTextStyle(heading = calvoRioTextStyleResponse.heading, color = calvoRioTextStyleResponse.color, align = calvoRioTextStyleResponse.align)
            // The title keeps its isTurnOn flag as sent; a disabled title is still built with its
            // text, style and spacing.
            val calvoRioBuilder = CalvoRio.Builder()
                .title(titleResponse.text)
                .isTurnOn(titleResponse.isTurnOn)
                .textStyle(calvoRioTextStyle)
                .cmsSpaceInfo(cmsSpaceInfo)
            calvoRio = calvoRioBuilder.build()
                ?: CalvoRioFactory.newCalvoRio()
        } else {
            calvoRio = CalvoRioFactory.newCalvoRio()
        }

        // Inside this lambda, response names the PromotionData item and shadows the method
        // parameter.
        val moduleData: List<CmsPromotion> =
            list
                .map { response ->
                    CmsPromotion(
                        name = response.name ?: "",
                        id = response.promotionId ?: 0,
                        isPromotionEngine = response.isPromotionEngine ?: false,
                        imageUrl = response.telreMex?.get(0)?.salePageImageUrl ?: "",
                        tag = response.appTagLabel ?: "",
                        startTime = (response.startDateTime ?: "0").toLong(),
                        endTime = (response.endDateTime ?: "0").toLong(),
                        extraDateTimeText = response.extraDateTimeText ?: ""
                    )
                }

        // A missing module key becomes an empty string.
        val data = CmsActivityB(calvoRio, moduleData, response.moduleKey ?: "", cmsSpaceInfo)
        val dataWrapper = CmsModuleWrapper(data, CmsModuleEnum.ActivityB)

        return CollectionUtils.listOf(dataWrapper)
    }

}
