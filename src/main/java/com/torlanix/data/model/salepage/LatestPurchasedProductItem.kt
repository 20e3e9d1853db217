package com.torlanix.data.model.salepage

/**
 * A product the member bought lately, as the buy-again module lists it; the same class as
 * [LatestPurchasedProduct.Product].
 */
typealias LatestPurchasedProductItem = LatestPurchasedProduct.Product
