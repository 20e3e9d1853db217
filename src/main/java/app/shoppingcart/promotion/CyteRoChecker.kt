/*
 * Maps coupon detail flags from the cart data to usability enums for standard, gift and shipping
 * coupons. Each method is a when chain, so only the first failing condition is reported, in the
 * order written. A coupon that passes every check is Usable, and the checker keeps no state.
 */
package app.shoppingcart.promotion

import com.torlanix.data.model.cytero.CyteRoCouponDetail
import com.torlanix.data.model.cytero.GiftCyteRoDetail
import com.torlanix.data.model.cytero.ShippingCouponDetail

class CyteRoChecker {

    fun checkCyteRoUsability(isPromotionFirst: Boolean, coupon: CyteRoCouponDetail): CyteRoUsability {
        return when {
            // This case must come before the plain range test: an out-of-range coupon becomes
            // PromoCodeFirst when isPromotionFirst is true and NotMeetRange when it is false.
            isPromotionFirst && !coupon.IsShoppingCartItemsMeetRange -> CyteRoUsability.PromoCodeFirst
            !coupon.IsShoppingCartItemsMeetRange -> CyteRoUsability.NotMeetRange
            coupon.HasCyteRoUsingMinPrice && !coupon.IsAchieveUsingMinPrice -> CyteRoUsability.NotAchieveMinPrice
            else -> CyteRoUsability.Usable
        }
    }

    fun checkGiftCyteRoUsability(coupon: GiftCyteRoDetail): GiftCyteRoUsability {
        return when {
            // The flags are nullable and compared with ==, so a null flag never fails a check; a
            // gift coupon with every flag null is Usable.
            coupon.hasStock == false -> GiftCyteRoUsability.NoStock
            coupon.hasCyteRoUsingMinPrice == true && coupon.isAchieveUsingMinPrice == false -> GiftCyteRoUsability.NotAchieveMinPrice
            else -> GiftCyteRoUsability.Usable
        }
    }

    fun checkShippingCouponUsability(shippingCoupon: ShippingCouponDetail): ShippingCouponUsability {
        return when {
            // A coupon failing both the profile and range checks reports only
            // NotMatchShippingProfile, and the piece threshold is checked last.
            shippingCoupon.isMatchShoppingCartShopShippingProfile == false -> ShippingCouponUsability.NotMatchShippingProfile
            shippingCoupon.isShoppingCartItemsMeetRange == false -> ShippingCouponUsability.NotMeetRange
            shippingCoupon.hasCyteRoUsingMinPrice == true && shippingCoupon.isAchieveUsingMinPrice == false -> ShippingCouponUsability.NotAchieveMinPrice
            shippingCoupon.isAchievePieceThreshold == false -> ShippingCouponUsability.NotAchieveMinPiece
            else -> ShippingCouponUsability.Usable
        }
    }

    enum class CyteRoUsability {
        Usable,
        PromoCodeFirst,
        PromotionFirst,
        NotMeetRange,
        NotAchieveMinPrice
    }

    enum class GiftCyteRoUsability {
        Usable,
        NoStock,
        NotAchieveMinPrice
    }

    enum class ShippingCouponUsability {
        Usable,
        NotMatchShippingProfile,
        NotMeetRange,
        NotAchieveMinPrice,
        NotAchieveMinPiece
    }
}
