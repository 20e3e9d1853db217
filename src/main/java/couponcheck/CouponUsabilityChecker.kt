package couponcheck

import com.torlanix.data.model.cytero.CyteRoCouponDetail
import com.torlanix.data.model.cytero.GiftCyteRoDetail
import com.torlanix.data.model.cytero.ShippingCouponDetail

/**
 * Why a coupon in the cart's coupon selector can or cannot be used, from the flags the cart
 * calculation sets on it. The checks run in the order the reasons are listed.
 */
object CouponUsabilityChecker {

    enum class ECouponUsability {
        PromoCodeFirst,
        NotMeetRange,
        NotAchieveMinPrice,
        Usable,
    }

    enum class ShippingCouponUsability {
        NotMatchShippingProfile,
        NotMeetRange,
        NotAchieveMinPrice,
        NotAchieveMinPiece,
        Usable,
    }

    enum class GiftECouponUsability {
        NoStock,
        NotAchieveMinPrice,
        Usable,
    }

    /**
     * A referral code that goes first leaves no e-coupon usable.
     */
    @JvmStatic
    fun checkCyteRoUsability(cyteRo: CyteRoCouponDetail, isReferralCodeFirst: Boolean): ECouponUsability = when {
        isReferralCodeFirst -> ECouponUsability.PromoCodeFirst
        !cyteRo.IsShoppingCartItemsMeetRange -> ECouponUsability.NotMeetRange
        cyteRo.HasCyteRoUsingMinPrice && !cyteRo.IsAchieveUsingMinPrice -> ECouponUsability.NotAchieveMinPrice
        else -> ECouponUsability.Usable
    }

    /**
     * A flag the cart did not send counts as met.
     */
    @JvmStatic
    fun checkShippingCouponUsability(shippingCoupon: ShippingCouponDetail): ShippingCouponUsability = when {
        shippingCoupon.isMatchShoppingCartShopShippingProfile == false -> ShippingCouponUsability.NotMatchShippingProfile
        shippingCoupon.isShoppingCartItemsMeetRange == false -> ShippingCouponUsability.NotMeetRange
        shippingCoupon.hasCyteRoUsingMinPrice == true && shippingCoupon.isAchieveUsingMinPrice == false ->
            ShippingCouponUsability.NotAchieveMinPrice
        (shippingCoupon.pieceThreshold ?: 0) > 0 && shippingCoupon.isAchievePieceThreshold == false ->
            ShippingCouponUsability.NotAchieveMinPiece
        else -> ShippingCouponUsability.Usable
    }

    @JvmStatic
    fun checkGiftCouponUsability(giftCoupon: GiftCyteRoDetail): GiftECouponUsability = when {
        giftCoupon.hasStock == false -> GiftECouponUsability.NoStock
        giftCoupon.hasCyteRoUsingMinPrice == true && giftCoupon.isAchieveUsingMinPrice == false ->
            GiftECouponUsability.NotAchieveMinPrice
        else -> GiftECouponUsability.Usable
    }
}
