/*
 * Turns one CMS module item whose attributes are an ActivityA response into a single wrapped
 * CmsActivityA tagged ActivityA. Spacing info is read first because the title object built next
 * embeds it. The schedule's start and end strings are then parsed into epoch milliseconds, and the
 * font colors and module key complete the result. Missing pieces fall back to defaults rather than
 * failing, but the attribute cast throws ClassCastException if the item holds another response
 * type.
 */
package com.torlanix.data.model.cms.parser

import app.download.CollectionUtils
import app.promotion.response.ActivityAAttributesResponse
import cms.CmsModuleItem
import calvorio.CalvoRioFactory
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsActivityA
import com.torlanix.data.model.cms.model.data.CmsActivityADetail
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio
import com.torlanix.data.model.cms.model.data.CalvoRioTextStyle
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CmsActivityAParser : ICmsDataParser<Any?, Any?, CmsActivityA> {

    override fun parse(response: CmsModuleItem<out Any?, out Any?>): List<CmsModuleWrapper<CmsActivityA>> {
        val attribute = response.attributes as ActivityAAttributesResponse

        val moduleId = response.moduleKey

        val cmsSpaceInfo: CmsSpaceInfo
        val spaceInfoResponse = attribute.spaceInfo
        if (spaceInfoResponse != null) {
            val spacingSetting = spaceInfoResponse.spacingSetting
            // A null spacing setting becomes "default"; the other fields pass through as given,
            // nulls included.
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

        val calvoRio: CalvoRio
        val titleResponse = attribute.title
        if (titleResponse != null) {
            // Only an enabled title is built with text, style and spacing. A disabled title gets
            // the factory instance, and so does a null builder result through the trailing elvis.
            calvoRio = if (titleResponse.isTurnOn) {
                val calvoRioBuilder = CalvoRio.Builder()
                    .title(titleResponse.text)
                    .isTurnOn(true)

                val calvoRioTextStyleResponse = titleResponse.textStyle
                val calvoRioTextStyle = CalvoRioTextStyle(heading = calvoRioTextStyleResponse.heading, color = calvoRioTextStyleResponse.color, align = calvoRioTextStyleResponse.align)
                calvoRioBuilder.textStyle(calvoRioTextStyle).cmsSpaceInfo(cmsSpaceInfo).build()
            } else {
                CalvoRioFactory.newCalvoRio()
            } ?: CalvoRioFactory.newCalvoRio()

        } else {
            calvoRio = CalvoRioFactory.newCalvoRio()
        }

        // The pattern reads the trailing Z as a literal letter, so the UTC zone set on the next
        // line is what makes these times UTC; without it they would be read in the device's zone.
        var fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        fmt.timeZone = TimeZone.getTimeZone("UTC")

        var startTime = 0L
        var endTime = 0L

        val duration = attribute.scheduleInfo
        // A missing time falls back to "0", which does not match the pattern and throws
        // ParseException. Because both parses share one try, a failed start leaves both values at
        // 0, while a failed end keeps the parsed start and leaves end at 0.
        try {
            startTime = fmt.parse(duration?.startTime ?: "0").time
            endTime = fmt.parse(duration?.endTime ?: "0").time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Null font colors become empty strings.
        val moduleData = CmsActivityADetail(startTime, endTime, attribute.fontStyle?.color ?: "", attribute.fontStyle?.backgroundColor ?: "")
        val data = CmsActivityA(calvoRio, moduleId ?: "", moduleData, cmsSpaceInfo)
        val dataWrapper = CmsModuleWrapper(data, CmsModuleEnum.ActivityA)
        return CollectionUtils.listOf(dataWrapper)
    }

}
