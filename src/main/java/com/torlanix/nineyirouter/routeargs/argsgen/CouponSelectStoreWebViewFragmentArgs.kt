/*
 * Holds a required JSON string for a coupon and an optional extra URL for a store-selection web
 * view. fromBundle rejects a missing or null couponJsonStr. It also requires the extraUrl key to
 * exist, but lets its value be null.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

/** @suppress */
public class CouponSelectStoreWebViewFragmentArgs(
  public val couponJsonStr: String,
  public val extraUrl: String?,
) : RouteArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CouponSelectStoreWebViewFragmentArgs) return false

    if (couponJsonStr != other.couponJsonStr) return false
    if (extraUrl != other.extraUrl) return false

    return true
  }

  public override fun hashCode(): Int {
    // couponJsonStr is non-null, so its hash is used directly, while a null extraUrl adds 0. With
    // couponJsonStr "a" and extraUrl null, the result is 97 * 31 = 3007.
    var result = couponJsonStr.hashCode()

    result = 31 * result + (extraUrl?.hashCode() ?: 0)

    return result
  }

  public override fun toString(): String {
    return buildString {
      append("CouponSelectStoreWebViewFragmentArgs")
      append("(")

      append("couponJsonStr=").append(couponJsonStr)
      append(", ")

      append("extraUrl=").append(extraUrl)

      append(")")
    }
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(args: Bundle): CouponSelectStoreWebViewFragmentArgs {
      args.classLoader = CouponSelectStoreWebViewFragmentArgs::class.java.classLoader

      if (!args.containsKey("couponJsonStr")) throw IllegalArgumentException("required argument couponJsonStr is missing ")

      val couponJsonStr = args.getNavArgOrNull(String::class.java, "couponJsonStr")
        ?: throw IllegalArgumentException("required argument couponJsonStr should not be null ")

      // Only the value may be null; a Bundle that leaves the extraUrl key out fails here.
      if (!args.containsKey("extraUrl")) throw IllegalArgumentException("required argument extraUrl is missing ")

      // There is no elvis fallback here, so a null goes straight into the nullable field.
      val extraUrl = args.getNavArgOrNull(String::class.java, "extraUrl")

      return CouponSelectStoreWebViewFragmentArgs(couponJsonStr, extraUrl)
    }
  }
}
