/*
 * Checks the verdicts CyteRoChecker gives for plain, shipping and gift coupons, and the cart
 * helpers that read a server-calculated ShoppingCartV4. Each verdict test combines flags so that
 * two conditions fail at once, showing which condition the checker tests first. The cart JSON is
 * parsed with the app's Gson so its field names map as the server sends them.
 */
package app.shoppingcart.promotion

import app.shoppingcart.promotion.CyteRoChecker.CyteRoUsability
import app.shoppingcart.promotion.CyteRoChecker.GiftCyteRoUsability
import app.shoppingcart.promotion.CyteRoChecker.ShippingCouponUsability
import com.torlanix.data.model.cytero.CyteRoCouponDetail
import com.torlanix.data.model.cytero.GiftCyteRoDetail
import com.torlanix.data.model.cytero.ShippingCouponDetail
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import environment.AppEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the cart applies to the coupons it offers and to the totals the server calculated.
 */
@RunWith(RobolectricTestRunner::class)
class CartCouponRulesTest {

    private val checker = CyteRoChecker()

    /**
     * Builds a plain coupon detail, setting only its range and minimum-spend flags and leaving the
     * rest at the class defaults.
     */
    private fun coupon(inRange: Boolean, hasMinPrice: Boolean, reachesMinPrice: Boolean) = CyteRoCouponDetail().apply {
        IsShoppingCartItemsMeetRange = inRange
        HasCyteRoUsingMinPrice = hasMinPrice
        IsAchieveUsingMinPrice = reachesMinPrice
    }

    @Test
    fun couponOutsideTheCartRangeIsRefusedBeforeItsMinimumSpend() {
        val outOfRange = coupon(inRange = false, hasMinPrice = true, reachesMinPrice = false)
        // For an out-of-range coupon, the first argument switches the verdict: true gives
        // PromoCodeFirst and false gives NotMeetRange. Both take precedence over the unmet minimum
        // spend.
        assertEquals(CyteRoUsability.PromoCodeFirst, checker.checkCyteRoUsability(true, outOfRange))
        assertEquals(CyteRoUsability.NotMeetRange, checker.checkCyteRoUsability(false, outOfRange))
        // Once the coupon is in range, the unmet minimum spend decides the verdict, even with true
        // as the first argument.
        assertEquals(CyteRoUsability.NotAchieveMinPrice,
            checker.checkCyteRoUsability(true, coupon(inRange = true, hasMinPrice = true, reachesMinPrice = false)))
        // A coupon without a minimum spend is usable, even though its reached flag is false.
        assertEquals(CyteRoUsability.Usable,
            checker.checkCyteRoUsability(false, coupon(inRange = true, hasMinPrice = false, reachesMinPrice = false)))
    }

    @Test
    fun shippingCouponChecksProfileFirstAndTreatsMissingFlagsAsMet() {
        // A shipping-profile mismatch wins over the cart being out of range.
        assertEquals(ShippingCouponUsability.NotMatchShippingProfile, checker.checkShippingCouponUsability(
            ShippingCouponDetail(isMatchShoppingCartShopShippingProfile = false, isShoppingCartItemsMeetRange = false)))
        // The minimum spend is met but the piece threshold is not, giving NotAchieveMinPiece.
        assertEquals(ShippingCouponUsability.NotAchieveMinPiece, checker.checkShippingCouponUsability(
            ShippingCouponDetail(hasCyteRoUsingMinPrice = true, isAchieveUsingMinPrice = true, isAchievePieceThreshold = false)))
        // A detail built with no arguments is usable, so flags left at their defaults count as
        // met.
        assertEquals(ShippingCouponUsability.Usable, checker.checkShippingCouponUsability(ShippingCouponDetail()))
    }

    @Test
    fun giftCouponWithoutStockIsRefusedWhateverTheSpend() {
        // Stock is checked before spend: no stock gives NoStock, although the minimum is also
        // unmet.
        assertEquals(GiftCyteRoUsability.NoStock, checker.checkGiftCyteRoUsability(
            GiftCyteRoDetail(hasStock = false, hasCyteRoUsingMinPrice = true, isAchieveUsingMinPrice = false)))
        assertEquals(GiftCyteRoUsability.NotAchieveMinPrice, checker.checkGiftCyteRoUsability(
            GiftCyteRoDetail(hasStock = true, hasCyteRoUsingMinPrice = true, isAchieveUsingMinPrice = false)))
    }

    @Test
    fun calculatedCartTotalsDecideThePaymentAndLimitChecks() {
        val cart = AppEnvironment.gson.fromJson(
            """{"ReturnCode":"API0001","Data":{"SubTotalPayment":1280,"TotalPayment":1340,
              "CheckoutType":{"IsTotalPriceOverShippingLimit":false,"IsTotalPriceOverPayTypeLimit":true,
              "MaxOverLimitPayTypePrice":1000}}}""",
            ShoppingCartV4::class.java
        )
        // SubTotalPayment 1280 is above zero. isOverAnyShippingLimit is true here even though
        // IsTotalPriceOverShippingLimit is false, while IsTotalPriceOverPayTypeLimit is true.
        assertTrue(hasSubTotalPayment(cart))
        assertTrue(isOverAnyShippingLimit(cart))
        // With TotalPayment 1340 and MaxOverLimitPayTypePrice 1000, the cart is not under the pay
        // type's lower limit.
        assertFalse(isUnderPayTypeLowerLimit(cart))

        // A SubTotalPayment of 0, with no other fields, counts as having no subtotal.
        val free = AppEnvironment.gson.fromJson("""{"Data":{"SubTotalPayment":0}}""", ShoppingCartV4::class.java)
        assertFalse(hasSubTotalPayment(free))
    }
}
