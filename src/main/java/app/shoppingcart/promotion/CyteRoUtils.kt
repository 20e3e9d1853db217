package app.shoppingcart.promotion

import com.torlanix.data.model.shoppingcart.v4.PayShippingIntersectionStatus
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

fun ShoppingCartData?.isPromoCodeBlockingCyteRo(): Boolean =
    this?.promoCodeInfo?.let {
        // Blocks only when the code matched and explicitly disallows e-coupons. Any null yields
        // false.
        it.canUseCyteRo == false && it.isMatched == true
    } ?: false

/**
 * A null cart, data or list yields false.
 */
fun ShoppingCartV4?.hasOverseaNoIntersectionSalePage(): Boolean =
    this?.shoppingCartData?.unMappingCheckoutTelreMex
        ?.any { it.payShippingIntersectionStatus == PayShippingIntersectionStatus.OverseaNoIntersection }
        ?: false

/**
 * Whether a matched promo code comes before e-coupons, so out-of-range e-coupons are marked
 * promo-code-first.
 */
fun isCyteRoEnabled(shoppingCartData: ShoppingCartData?): Boolean = shoppingCartData.isPromoCodeBlockingCyteRo()

/**
 * Cart checks the check-sale page asks before showing its messages.
 */
object CyteRoUtils {

    /**
     * True when a sale page cannot be shipped to the selected oversea area, which the page reports
     * as not shippable.
     */
    fun hasCyteRo(shoppingCartV4: ShoppingCartV4?): Boolean = shoppingCartV4.hasOverseaNoIntersectionSalePage()

    /**
     * Unmapped sale pages give no top message when one of them cannot be shipped to the selected
     * oversea area; the oversea footer tells of those.
     */
    fun isUnmappingIgnored(shoppingCartV4: ShoppingCartV4?): Boolean = shoppingCartV4.hasOverseaNoIntersectionSalePage()

    /**
     * True when the matched promo code disallows e-coupons.
     */
    fun isReferralCodeFirst(shoppingCartData: ShoppingCartData?): Boolean = shoppingCartData.isPromoCodeBlockingCyteRo()
}
