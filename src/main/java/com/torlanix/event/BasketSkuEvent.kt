package com.torlanix.event

import java.math.BigDecimal

/**
 * Posted on the EventBus when a SKU is picked for a promotion's basket instead of the cart; the
 * promotion detail page puts it in its basket.
 */
class BasketSkuEvent(
    val skuId: Int,
    val qty: Int,
    val skuPropertyName: String,
    val price: BigDecimal,
    val title: String,
)
