/*
 * Models coupon list rows as a closed set of variants, each passing a fixed integer code from 0 to
 * 4 to the base type. Of these, CyteRo, ShippingCoupon and GiftCoupon share the same fields and
 * carry selection state through Selectable, with the gift variant adding a nullable dispatch type.
 */
package app.shoppingcart.coupon

import app.coupon5.CouponType

sealed class CouponItem(val type: Int) {

    data class Title(
        val title: String
    ) : CouponItem(0)

    /**
     * Because isSelected is a constructor property, the generated equals treats selected and
     * unselected copies as unequal.
     */
    data class CyteRo(
        val id: Long,
        val slaveId: Long,
        val title: String,
        val tag: String,
        val displayText: String,
        val rule: String,
        val expireTime: Long,
        val unusableText: String,
        override val isSelected: Boolean
    ) : CouponItem(1), Selectable

    data class ShippingCoupon(
        val id: Long,
        val slaveId: Long,
        val title: String,
        val tag: String,
        val displayText: String,
        val rule: String,
        val expireTime: Long,
        val unusableText: String,
        override val isSelected: Boolean
    ) : CouponItem(2), Selectable

    data class GiftCoupon(
        val id: Long,
        val slaveId: Long,
        val title: String,
        val tag: String,
        val displayText: String,
        val rule: String,
        val expireTime: Long,
        val dispatchType: CouponType?,
        val unusableText: String,
        override val isSelected: Boolean
    ) : CouponItem(3), Selectable

    data class PromoCode(
        val code: String,
        val rule: String
    ) : CouponItem(4)

}
