/*
 * Turns a CMS catering-reservation module into one wrapped CmsCateringReservation. The attributes
 * feed three separate pieces: spacing and background, title, and content text. response.data
 * supplies the brand lists, grouped by service type. Spacing is built first because the title
 * copies it. The attributes must be a CateringReservationAttributesResponse and the data a
 * CateringReservation or null; otherwise the casts throw ClassCastException.
 */
package com.torlanix.data.model.cms.parser

import app.download.wrap

import allavo.CateringReservationAttributesResponse
import cms.CmsModuleItem
import calvorio.CalvoRioFactory

import com.torlanix.data.model.catering.CateringReservation
import com.torlanix.data.model.catering.CateringServiceType
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBackgroundImage
import com.torlanix.data.model.cms.model.data.CmsCateringReservation
import com.torlanix.data.model.cms.model.data.CmsContentInfo
import com.torlanix.data.model.cms.model.data.CmsReservationService
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio
import com.torlanix.data.model.cms.model.data.CalvoRioTextStyle

/**
 * imageRoutePath is put in front of relative mobile image paths; when it is null, no background
 * image URL is built.
 */
internal class CmsCateringReservationParser(
    private val imageRoutePath: String?
) : ICmsDataParser<Any?, Any?, CmsCateringReservation> {

    override fun parse(response: CmsModuleItem<out Any?, out Any?>): List<CmsModuleWrapper<CmsCateringReservation>> {
        val attribute = response.attributes as CateringReservationAttributesResponse

        // Missing spaceInfo falls back to CmsSpaceInfo() defaults. Otherwise a missing spacing
        // setting becomes "default", a missing background type becomes "color", and absent image
        // dimensions become 0.
        val spaceInfoBuilderResult = attribute.spaceInfo?.let {
            // The image URL is the route path and the mobile path joined with no separator, and it
            // is an empty string unless both are present.
            CmsSpaceInfo(
                spacingSetting = it.spacingSetting ?: "default",
                backgroundColor = it.backgroundColor,
                backgroundType = it.backgroundType ?: "color",
                backgroundImage = CmsBackgroundImage(
                    imgHeight = it.backgroundImage?.mobileImageInfo?.height ?: 0,
                    imgWidth = it.backgroundImage?.mobileImageInfo?.width ?: 0,
                    imageUrl = if (imageRoutePath != null && it.backgroundImage?.imageUrlMobile != null) StringBuilder().append(imageRoutePath)
                        .append(it.backgroundImage?.imageUrlMobile)
                        .toString() else ""
                ),
                paddingTop = it.paddingTop,
                paddingBottom = it.paddingBottom,
                paddingRight = it.paddingRight,
                paddingLeft = it.paddingLeft
            )
        } ?: CmsSpaceInfo()

        // Without a title attribute the factory default title is used. A built-in title keeps the
        // module's spacing but swaps its background color for a fixed color string.
        val titleBuilderResult = attribute.title?.let {
            val cmsTextStyle = CalvoRioTextStyle(
                heading = it.textStyle.heading,
                color = it.textStyle.color,
                align = it.textStyle.align
            )
            val builder = CalvoRio.Builder().title(it.text).isTurnOn(it.isTurnOn)
                .textStyle(cmsTextStyle)

            // A new CmsSpaceInfo is built rather than passing spaceInfoBuilderResult on, so only
            // the title's copy gets the replaced color and the module keeps its own background
            // color.
            builder.cmsSpaceInfo(
                CmsSpaceInfo(
                    spacingSetting = spaceInfoBuilderResult.spacingSetting,
                    backgroundColor = if (it.isBuildIn) "#00000000" else spaceInfoBuilderResult.backgroundColor,
                    backgroundType = spaceInfoBuilderResult.backgroundType,
                    backgroundImage = spaceInfoBuilderResult.backgroundImage,
                    paddingTop = spaceInfoBuilderResult.paddingTop,
                    paddingBottom = spaceInfoBuilderResult.paddingBottom,
                    paddingLeft = spaceInfoBuilderResult.paddingLeft,
                    paddingRight = spaceInfoBuilderResult.paddingRight
                )
            )

            builder.isBuildIn(it.isBuildIn).build()

        } ?: CalvoRioFactory.newCalvoRio()

        // Null text becomes "" and a null isFirstView becomes false; textStyle passes through
        // unchanged.
        val contentInfo = attribute.contentInfo.let {
            CmsContentInfo(
                textStyle = it.textStyle,
                text = it.text ?: "",
                isFirstView = it.isFirstView ?: false
            )
        }

        // Table reservation always comes before takeout or delivery in this list, and null data
        // gives an empty list.
        val cateringReservation = mutableListOf<CmsReservationService>().apply {
            (response.data as CateringReservation?)?.run {
                // The emptiness check runs on the unfiltered list, so if no brand has stores the
                // service is still added, with an empty brand list.
                if (this.tableReservationBrands.isNotEmpty()) {
                    add(
                        CmsReservationService(
                            type = CateringServiceType.TableReservation,
                            brands = this.tableReservationBrands
                                .filter { it.stores.isNotEmpty() }
                        )
                    )
                }

                if (this.takeoutOrDeliveryBrands.isNotEmpty()) {
                    add(
                        CmsReservationService(
                            type = CateringServiceType.TakeoutOrDelivery,
                            brands = this.takeoutOrDeliveryBrands
                                .filter { it.stores.isNotEmpty() }
                        )
                    )
                }
            }
        }

        // A null moduleKey becomes "".
        val cateringReservationItem = CmsCateringReservation(
            title = titleBuilderResult,
            moduleKey = response.moduleKey ?: "",
            cmsSpaceInfo = spaceInfoBuilderResult,
            cmsContentInfo = contentInfo,
            reservationServiceList = cateringReservation,
        )

        return CmsModuleWrapper(
            data = cateringReservationItem,
            enum = CmsModuleEnum.CateringReservation
        ).wrap()
    }
}
