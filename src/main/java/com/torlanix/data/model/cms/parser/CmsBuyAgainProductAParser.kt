/*
 * Builds one CmsBuyAgainProductA, wrapped as BuyAgainProductA, from an item whose attributes hold
 * spacing and title and whose data holds previously bought products. The product list is read once
 * as a nullable list. It first decides whether the configured title is used, and is then mapped in
 * order into CmsProduct entries. Every product is marked with isApiDataBack(true) and carries the
 * item's module key.
 */
package com.torlanix.data.model.cms.parser

import app.product.response.BuyAgainProductAttributesResponse
import cms.CmsModuleItem
import calvorio.CalvoRioFactory
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBuyAgainProductA
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio
import com.torlanix.data.model.cms.model.data.CalvoRioTextStyle
import com.torlanix.data.model.salepage.LatestPurchasedProduct

class CmsBuyAgainProductAParser : ICmsDataParser<Any?, Any?, CmsBuyAgainProductA> {

    override fun parse(response: CmsModuleItem<out Any?, out Any?>): List<CmsModuleWrapper<CmsBuyAgainProductA>> {
        val attributes = response.attributes as BuyAgainProductAttributesResponse
        // Only top and bottom padding are copied, so left and right keep the CmsSpaceInfo
        // defaults.
        val spaceInfo = attributes.spaceInfo?.run {
            CmsSpaceInfo(
                spacingSetting = spacingSetting ?: "default",
                backgroundColor = backgroundColor,
                paddingTop = paddingTop,
                paddingBottom = paddingBottom,
            )
        } ?: CmsSpaceInfo()

        // This is an unchecked cast. Null data is allowed, but wrong element types fail only when
        // they are read below.
        val rawProductData = response.data as List<LatestPurchasedProduct.Product>?

        val title = if (rawProductData.orEmpty().isEmpty()) {
            // With no products, whether the list is null or empty, the configured title is ignored
            // and the factory default is used.
            CalvoRioFactory.newCalvoRio()
        } else {
            // When there are products but no title attributes, the factory default is used as
            // well.
            attributes.title?.let {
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
                    .build()
            } ?: CalvoRioFactory.newCalvoRio()
        }

        val moduleKey = response.moduleKey.orEmpty()

        // When isDynamicPic is exactly true, dynamicPicUrl is used; false or null picks picUrl.
        // Each product gets the raw, possibly null moduleKey, while the model gets the orEmpty
        // version. A null sellingStartDateTime passes null.
        val cmsProductList = rawProductData?.map {
            CmsProduct.Builder()
                .salePageId(it.salePageId)
                .imgUrl(if (it.isDynamicPic == true) it.dynamicPicUrl else it.picUrl)
                .price(it.price)
                .suggestPrice(it.suggestPrice)
                .title(it.title)
                .sellingQty(it.sellingQty)
                .isSoldOut(it.isSoldOut)
                .pictureList(it.picList)
                .isApiDataBack(true)
                .statusDef(it.statusDef)
                .salepageCode(it.salePageCode)
                .sellingStartDateTime(it.sellingStartDateTime?.timeLong)
                .soldOutActionType(it.soldOutActionType)
                .moduleKey(response.moduleKey)
                .build()
        }.orEmpty()

        val cmsBuyAgainProductAModel = CmsBuyAgainProductA(
            title = title,
            products = cmsProductList,
            moduleKey = moduleKey,
            cmsSpaceInfo = spaceInfo
        )

        val cmsModuleWrapper = CmsModuleWrapper(
            data = cmsBuyAgainProductAModel,
            enum = CmsModuleEnum.BuyAgainProductA
        )

        return listOf(cmsModuleWrapper)
    }
}
