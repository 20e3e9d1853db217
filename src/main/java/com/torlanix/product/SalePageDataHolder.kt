/*
 * Groups the sale page's info, extras, hot list, layout template strings, real-time data, stock,
 * review preview, related brands and optional regular order and category into one value.
 */
package com.torlanix.product

import com.torlanix.data.model.salepage.SalePageRealTimeData
import com.torlanix.data.model.salepage.SalePageRegularOrder
import com.torlanix.data.model.salepagev2info.SalePageV2Info
import com.torlanix.product.data.SalePageReviewPreview
import app.brand.RelatedBrandInfo
import salepage.bff.model.SalePageAdditionalInfo
import salepage.bff.model.SalePageHotList
import salepage.bff.model.SalePageRelatedCategoryData

/**
 * The generated copy is shallow, so copies share one layoutTemplateDataList and changes through
 * either show in both.
 */
data class SalePageDataHolder(
    val salePageV2Info: SalePageV2Info,
    val salePageAdditionalInfo: SalePageAdditionalInfo,
    val salePageHotList: SalePageHotList,
    val layoutTemplateDataList: ArrayList<String>,
    val salePageRealTimeData: SalePageRealTimeData,
    val stockQty: Int,
    val salePageReviewPreview: SalePageReviewPreview,
    val salePageRegularOrder: SalePageRegularOrder?,
    val salePageRelatedCategory: SalePageRelatedCategoryData?,
    val salePageRelatedBrands: List<RelatedBrandInfo>,
)
