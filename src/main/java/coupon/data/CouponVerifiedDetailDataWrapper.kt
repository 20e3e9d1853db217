/*
 * Holds an optional store name, a Long time value and a flag saying whether an exchange location
 * id exists.
 */
package coupon.data

data class CouponVerifiedDetailDataWrapper(
    val storeName: String?,
    val timeInfo: Long,
    val hasExchangeLocationId:Boolean
)
