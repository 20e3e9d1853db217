/*
 * Suspending contract for loading a product page: the sale page, back-in-stock SKU entries for one
 * product variant, and third-party product details. The back-in-stock list can hold null entries.
 */
package com.torlanix.product

import com.torlanix.graphql.api.backinstock.Android_getBackInStockQuery

interface ProductDataSource {

    suspend fun fetchSalePage(salePageId: Int, refreshKey: String): SalePageDataHolder

    suspend fun fetchBackInStockSkus(productId: String, variantId: String): List<Android_getBackInStockQuery.SkuList?>

    suspend fun fetchProductDetail(
        salePageId: Int,
        key: String,
        isMapWebSkuToTorlanixSku: Boolean,
        isThirdPartyValid: Boolean
    ): SalePageThirdPartyInfo

}
