/*
 * Turns one ProductB CMS module response into a single wrapped CmsProductB for display. parse
 * builds the spacing info first and reuses it inside the title. It derives the card edge ratio
 * through convertToHeightWidthRatio and maps each sale page summary in the module's data to a
 * CmsProduct tagged with the module key. Missing attributes fall back to defaults rather than
 * failing, and a ratio that cannot be parsed is reported to ErrorReporter instead of being thrown.
 */
package com.torlanix.data.model.cms.parser

import app.download.ErrorReporter
import app.product.response.ProductBAttributesResponse
import app.promotion.model.SalePageSummary
import com.torlanix.data.model.cms.CmsModuleEnum
import cms.CmsModuleItem
import com.torlanix.data.model.cms.attribute.productA.CardEdgeScale
import calvorio.CalvoRioFactory
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductB
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio
import com.torlanix.data.model.cms.model.data.CalvoRioTextStyle

class CmsProductBParser : ICmsDataParser<ProductBAttributesResponse, List<SalePageSummary>?, CmsProductB> {

    // The ratio comes as "a:b"; the result is b / a, or 1.0 when it is missing, invalid or contains a zero
    private fun convertToHeightWidthRatio(cardEdgeScale: CardEdgeScale?): Double {
        if (cardEdgeScale == null || cardEdgeScale.ratio == null) {
            return 1.0
        }

        return try {
            // For "16:9" the parts are 16.0 and 9.0, so the result below is 9 / 16 = 0.5625; a
            // non-numeric part throws here and lands in the catch.
            val ratio = cardEdgeScale.ratio.split(":").map { it.toDouble() }
            // This zero check runs before the size check, so a zero anywhere returns 1.0 even with
            // three parts, and no division by zero can happen below.
            if (ratio.any { it == 0.0 }) {
                return 1.0
            }

            // A single part such as "2" or three parts such as "4:3:2" is not treated as a ratio
            // and gives 1.0.
            when (ratio.size) {
                2 -> ratio[1] / ratio[0]
                else -> 1.0
            }
        } catch (exception: Exception) {
            // The raw ratio string goes with the report so the bad value can be seen, and the card
            // still gets a ratio of 1.0.
            ErrorReporter.instance.report(exception, cardEdgeScale.ratio)
            1.0
        }
    }

    override fun parse(response: CmsModuleItem<out ProductBAttributesResponse, out List<SalePageSummary>?>): List<CmsModuleWrapper<CmsProductB>> {
        val attr = response.attributes
        // Spacing is built once and shared by the title and the module; a missing spacingSetting
        // becomes "default", and an absent spaceInfo gives CmsSpaceInfo().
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

        // With null or empty product data the title falls back to the factory default even when
        // one is configured, so a configured header is used only when there are products.
        val title: CalvoRio = if (response.data.isNullOrEmpty() || attr.title == null) {
            CalvoRioFactory.newCalvoRio()
        } else {
            attr.title!!.let {
                CalvoRio.Builder()
                    .title(it.text)
                    .isTurnOn(it.isTurnOn)
                    .textStyle(
                        CalvoRioTextStyle(
                            heading = it.textStyle.heading,
                            color = it.textStyle.color,
                            align = it.textStyle.align
                        )
                    )
                    .cmsSpaceInfo(spaceInfo)
                    .build() ?: CalvoRioFactory.newCalvoRio()
            }
        }

        val cardEdge = CmsProductCardEdge(convertToHeightWidthRatio(attr.cardEdgeScale))

        // Products keep the order of response.data, and a null list gives an empty product list;
        // the dynamic picture is used only when isDynamicPic is exactly true, otherwise picUrl.
        val productList: List<CmsProduct> = response.data?.map { data ->
            CmsProduct.Builder()
                .salePageId(data.salePageId)
                .imgUrl(if (data.isDynamicPic == true) data.dynamicPicUrl else data.picUrl)
                .price(data.price)
                .suggestPrice(data.suggestPrice)
                .title(data.title)
                .sellingQty(data.sellingQty)
                .isSoldOut(data.isSoldOut)
                .pictureList(data.picList)
                .isApiDataBack(true)
                .statusDef(data.statusDef)
                .salepageCode(data.salePageCode)
                .sellingStartDateTime(data.sellingStartDateTime)
                .soldOutActionType(data.soldOutActionType)
                .moduleKey(response.moduleKey)
                .build()
        } ?: emptyList()

        // moduleKey falls back to an empty string here, while each product above receives
        // response.moduleKey as it is.
        val data = CmsProductB(
            null,
            title = title,
            productCardEdge = cardEdge,
            product = productList,
            moduleKey = response.moduleKey ?: "",
            cmsSpaceInfo = spaceInfo
        )

        // Always one wrapper, tagged ProductB.
        return listOf(CmsModuleWrapper(data, CmsModuleEnum.ProductB))
    }
}
