/*
 * Cart-level predicates read from ShoppingCartV4 data. Missing values count as false, except in
 * the has-no checks, which return true when the cart or list is null.
 */
package app.shoppingcart.promotion

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import java.math.BigDecimal

fun hasSubTotalPayment(shoppingCartV4: ShoppingCartV4): Boolean {
    // A null subtotal is treated as zero, so the result is false; only a positive amount returns
    // true.
    return (shoppingCartV4.shoppingCartData?.subTotalPayment ?: BigDecimal.ZERO) > BigDecimal.ZERO
}

fun ShoppingCartV4?.hasNoGiftCyteRoGroup(): Boolean {
    return this?.shoppingCartData?.salePageGiftCyteRoGroupList.isNullOrEmpty()
}

fun ShoppingCartV4?.hasNoSoldoutSalePage(): Boolean {
    return this?.shoppingCartData?.soldoutTelreMex.isNullOrEmpty()
}

fun isOverAnyShippingLimit(shoppingCartV4: ShoppingCartV4): Boolean {
    return shoppingCartV4.shoppingCartData.checkoutType.isTotalPriceOverShippingLimit ||
        shoppingCartV4.shoppingCartData.checkoutType.isTotalPriceOverPayTypeLimit
}

fun isUnderPayTypeLowerLimit(shoppingCartV4: ShoppingCartV4): Boolean {
    return shoppingCartV4.shoppingCartData.checkoutType.totalPriceUnderPayTypeLowerLimit ?: false
}
