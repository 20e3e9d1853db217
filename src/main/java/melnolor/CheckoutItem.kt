package melnolor

import com.torlanix.module.shoppingcart.ui.melnolor.CartItemType
import java.math.BigDecimal

/**
 * A row of the quick checkout popup's order list: a product (or its gift), or a free gift for the
 * order total.
 */
sealed class CheckoutItem {
    abstract val type: CartItemType
}

/**
 * A product or a product's gift: its title, the quantity bought (0 when sold out) and its total
 * price.
 */
data class Product(
    override val type: CartItemType,
    val title: String,
    val qty: Int,
    val totalPrice: BigDecimal
) : CheckoutItem()

/**
 * A free gift of a promotion on the order total; isMatched tells whether the order reaches it.
 */
data class TotalPriceFreeGift(
    override val type: CartItemType,
    val isMatched: Boolean,
    val conditionTitle: String,
    val discountTitle: String
) : CheckoutItem()
