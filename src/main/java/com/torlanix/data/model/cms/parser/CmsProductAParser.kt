/*
 * Converts a CMS ProductA module into a wrapped CmsProductA. The product list comes from
 * response.data, read as a list of SalePageInfo. The title, spacing and a card aspect ratio come
 * from the attributes, and the ratio is parsed from a string. The title depends on both the data
 * and the spacing, so spacing is built first. Null or empty product data suppresses any configured
 * title. Ratio parsing never lets an exception escape: bad input falls back to 1.0.
 */
package com.torlanix.data.model.cms.parser

import app.download.ErrorReporter
import app.download.wrap
import app.product.response.ProductAAttributesResponse
import app.promotion.model.SalePageInfo

import cms.CmsModuleItem
import calvorio.CalvoRioFactory

import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.attribute.productA.CardEdgeScale
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductA
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio
import com.torlanix.data.model.cms.model.data.CalvoRioTextStyle

internal class CmsProductAParser : ICmsDataParser<Any?, Any?, CmsProductA> {

    /**
     * Parses a "w:h" string into height divided by width. For example, "3:4" becomes [3.0, 4.0],
     * giving 4.0 / 3.0 ≈ 1.33. A null scale or a null ratio returns 1.0.
     */
    private fun convertToHeightWidthRatio(cardEdgeScale: CardEdgeScale?): Double {
        val ratio = cardEdgeScale?.ratio ?: return 1.0
        return try {
            ratio.split(":").map {
                it.toDouble()
            }.run {
                // Any zero part, such as "1:0", returns 1.0 before dividing, so no infinite or NaN
                // ratio is produced.
                val isNumberValid = !any { it == 0.0 }

                when {
                    isNumberValid.not() -> 1.0
                    // Only exactly two parts are divided; "16:9:1" or "2" fall through to 1.0
                    // without being reported.
                    size == 2 -> get(1).div(get(0))
                    else -> 1.0
                }
            }
        } catch (e: Exception) {
            ErrorReporter.createInstance()
                .reportError(
                    e,
                    ratio
                )
            1.0
        }
    }

    override fun parse(response: CmsModuleItem<out Any?, out Any?>): List<CmsModuleWrapper<CmsProductA>> {

        val attribute = response.attributes as ProductAAttributesResponse

        // Only the spacing setting, background color and paddings are copied. A missing spacing
        // setting becomes "default", and missing spaceInfo gives CmsSpaceInfo().
        val spaceInfoBuilderResult = attribute.spaceInfo?.let {
            CmsSpaceInfo(
                spacingSetting = it.spacingSetting ?: "default",
                backgroundColor = it.backgroundColor,
                paddingTop = it.paddingTop,
                paddingBottom = it.paddingBottom,
                paddingRight = it.paddingRight,
                paddingLeft = it.paddingLeft
            )
        } ?: CmsSpaceInfo()

        // Null or empty product data forces the factory default title even when a title attribute
        // exists. Otherwise the attribute's title is used, or the default if the attribute is
        // absent.
        val titleBuilderResult = when {
            (response.data as Collection<*>?).isNullOrEmpty() ->
                CalvoRioFactory.newCalvoRio()

            else -> {
                attribute.title?.let {
                    val cmsTextStyle = CalvoRioTextStyle(
                        heading = it.textStyle.heading,
                        color = it.textStyle.color,
                        align = it.textStyle.align
                    )
                    // Unlike the catering title, the spacing is passed on as it is, with no
                    // background color override.
                    CalvoRio.Builder()
                        .title(it.text)
                        .isTurnOn(it.isTurnOn)
                        .textStyle(cmsTextStyle)
                        .cmsSpaceInfo(spaceInfoBuilderResult)
                        .build()
                } ?: CalvoRioFactory.newCalvoRio()
            }
        }

        val cmsProductCardEdge = CmsProductCardEdge(
            heightWidthRatio = convertToHeightWidthRatio(attribute.cardEdgeScale)
        )

        // The cast to List<SalePageInfo> is unchecked, so an element of another type throws
        // ClassCastException only when it is mapped. Null data gives an empty product list.
        val products = when (val data = response.data as List<SalePageInfo>?) {
            null -> emptyList()

            else -> data.map { model ->
                CmsProduct.Builder()
                    .salePageId(model.salePageId)
                    .imgUrl(
                        when (model.isDynamicPic)  {
                            // The dynamic picture URL is used only when isDynamicPic is true; in
                            // every other case picUrl is used.
                            true -> model.dynamicPicUrl
                            else -> model.picUrl
                        }
                    )
                    .price(model.price)
                    .suggestPrice(model.suggestPrice)
                    .title(model.title)
                    .sellingQty(model.sellingQty)
                    .isSoldOut(model.isSoldOut)
                    .pictureList(model.picList)
                    .isApiDataBack(true)
                    .statusDef(model.statusDef)
                    .salepageCode(model.salePageCode)
                    .sellingStartDateTime(model.sellingStartDateTime)
                    .soldOutActionType(model.soldOutActionType)
                    .moduleKey(response.moduleKey)
                    .build()
            }
        }

        // productAInfo is always null here, and a null moduleKey becomes "".
        val cmsProductA = CmsProductA(
            productAInfo = null,
            product = products,
            moduleKey = response.moduleKey ?: "",
            productCardEdge = cmsProductCardEdge,
            title = titleBuilderResult,
            cmsSpaceInfo = spaceInfoBuilderResult
        )

        return CmsModuleWrapper(
            data = cmsProductA,
            enum = CmsModuleEnum.ProductA
        ).wrap()
    }
}
