/*
 * Stock state of a chosen SKU, carried in the SKU footer info.
 */
package app.sku2

enum class SkuStockStatus {
    NotSoldOut,
    SoldOut,
    Subscribed,
}
