/*
 * Turns a Bundle into coupon-detail arguments; both keys must be present and non-null, or
 * fromBundle throws IllegalArgumentException naming the first bad one.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

/**
 * Route arguments of the store coupon detail screen: the coupon, and whether it is taken as soon as the screen opens.
 */
class ShopCouponDetailActivityArgs(
    val couponId: Long,
    val isTakeDirect: Boolean
) : RouteArgs {

  companion object {
    @JvmStatic
    fun fromBundle(args: Bundle): ShopCouponDetailActivityArgs {
      args.classLoader = ShopCouponDetailActivityArgs::class.java.classLoader

      if (!args.containsKey("couponId")) throw IllegalArgumentException("required argument couponId is missing ")

      // couponId is read as a Long with no default, so it must be stored explicitly.
      val couponId = args.getNavArgOrNull(Long::class.java, "couponId")
        ?: throw IllegalArgumentException("required argument couponId should not be null ")

      if (!args.containsKey("isTakeDirect")) throw IllegalArgumentException("required argument isTakeDirect is missing ")

      // isTakeDirect has no false default; the flag must be stored in the bundle.
      val isTakeDirect = args.getNavArgOrNull(Boolean::class.java, "isTakeDirect")
        ?: throw IllegalArgumentException("required argument isTakeDirect should not be null ")

      return ShopCouponDetailActivityArgs(couponId, isTakeDirect)
    }
  }
}
