/*
 * Footer state whose defaults describe an in-stock item with an unknown source.
 */
package app.sku2

import productsku.AddToCartSource

data class SkuFooterInfo(
    val status: SkuStockStatus = SkuStockStatus.NotSoldOut,
    val skuAction: AddToCartSource = AddToCartSource.Unknown
)
