/*
 * Bundles a coupon id, a slave id and a from string for a coupon product screen. fromBundle checks
 * and reads couponId, slaveId and from in that order. The first one that is absent or null aborts
 * with IllegalArgumentException, so a bad Bundle never yields a partly filled object.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

/** @suppress */
public class CouponProductActivityArgs(
  public val couponId: Long,
  public val slaveId: Long,
  public val from: String,
) : RouteArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CouponProductActivityArgs) return false

    if (couponId != other.couponId) return false
    if (slaveId != other.slaveId) return false
    if (from != other.from) return false

    return true
  }

  public override fun hashCode(): Int {
    // Equal couponId, slaveId and from always give equal hashes. For example, couponId 1, slaveId
    // 2 and from "a" give (1 * 31 + 2) * 31 + 97 = 1120. Overflow of 31 * result wraps in Int,
    // which keeps the result consistent with equals.
    var result = couponId.hashCode()

    result = 31 * result + slaveId.hashCode()

    result = 31 * result + from.hashCode()

    return result
  }

  public override fun toString(): String {
    return buildString {
      append("CouponProductActivityArgs")
      append("(")

      append("couponId=").append(couponId)
      append(", ")

      append("slaveId=").append(slaveId)
      append(", ")

      append("from=").append(from)

      append(")")
    }
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(args: Bundle): CouponProductActivityArgs {
      // Assigned before reading so that Parcelable values in the Bundle unparcel with this class's
      // loader.
      args.classLoader = CouponProductActivityArgs::class.java.classLoader

      // A missing key and a null value get separate messages, which distinguishes a Bundle that
      // never set couponId from one that set it to null.
      if (!args.containsKey("couponId")) throw IllegalArgumentException("required argument couponId is missing ")

      val couponId = args.getNavArgOrNull(Long::class.java, "couponId")
        ?: throw IllegalArgumentException("required argument couponId should not be null ")

      if (!args.containsKey("slaveId")) throw IllegalArgumentException("required argument slaveId is missing ")

      val slaveId = args.getNavArgOrNull(Long::class.java, "slaveId")
        ?: throw IllegalArgumentException("required argument slaveId should not be null ")

      if (!args.containsKey("from")) throw IllegalArgumentException("required argument from is missing ")

      val from = args.getNavArgOrNull(String::class.java, "from")
        ?: throw IllegalArgumentException("required argument from should not be null ")

      return CouponProductActivityArgs(couponId, slaveId, from)
    }
  }
}
