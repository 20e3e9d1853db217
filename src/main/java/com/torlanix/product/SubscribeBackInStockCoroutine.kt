/*
 * Fetches back-in-stock SKU entries for one product variant, keeps the ids of entries that are
 * present, and passes them to the activity for tagging. Errors are reported only when asked for
 * and are otherwise ignored.
 */
package com.torlanix.product

import coupon.ticket.store.ErrorHandler

private suspend fun AbsDataDroidProductActivity.subscribeBackInStock(
    reportErrors: Boolean, productId: String, variantId: String
) {

    try {
        val backInStockSkuList = salePageRepository.fetchBackInStockSkus(productId, variantId)
        val vipMemberSkuListForShowBackInStockTag =
                backInStockSkuList.mapNotNull {
                    // Entries that are null and entries with a null id are both dropped by
                    // mapNotNull.
                    it?.id
                }
        showTagList(vipMemberSkuListForShowBackInStockTag)
    } catch (err: Throwable) {
        if (reportErrors) {
            ErrorHandler.handleError(err)
        }
    }
}
