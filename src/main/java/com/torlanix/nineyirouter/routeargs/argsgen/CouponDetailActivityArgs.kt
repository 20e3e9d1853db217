/*
 * Carries a coupon id, a slave id and a from string for a coupon detail screen. equals, hashCode
 * and toString cover all three fields. fromBundle reads them back in the same order and throws
 * IllegalArgumentException on the first key that is absent or holds null.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

/** @suppress */
public class CouponDetailActivityArgs(
  public val couponId: Long,
  public val slaveId: Long,
  public val from: String,
) : RouteArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CouponDetailActivityArgs) return false

    if (couponId != other.couponId) return false
    if (slaveId != other.slaveId) return false
    if (from != other.from) return false

    return true
  }

  public override fun hashCode(): Int {
    // Long.hashCode folds the high 32 bits into the low ones, so a small id hashes to itself. For
    // example, couponId 5, slaveId 7 and from "a" give (5 * 31 + 7) * 31 + 97 = 5119. Larger
    // values wrap silently on Int overflow.
    var result = couponId.hashCode()

    result = 31 * result + slaveId.hashCode()

    result = 31 * result + from.hashCode()

    return result
  }

  public override fun toString(): String {
    return buildString {
      append("CouponDetailActivityArgs")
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
    public fun fromBundle(args: Bundle): CouponDetailActivityArgs {
      // Assigned before the reads so any Parcelable value in the Bundle resolves with this class's
      // loader.
      args.classLoader = CouponDetailActivityArgs::class.java.classLoader

      if (!args.containsKey("couponId")) throw IllegalArgumentException("required argument couponId is missing ")

      // Requested as Long::class.java, which Kotlin maps to the primitive long class. A null
      // result becomes an exception rather than a default of zero.
      val couponId = args.getNavArgOrNull(Long::class.java, "couponId")
        ?: throw IllegalArgumentException("required argument couponId should not be null ")

      if (!args.containsKey("slaveId")) throw IllegalArgumentException("required argument slaveId is missing ")

      val slaveId = args.getNavArgOrNull(Long::class.java, "slaveId")
        ?: throw IllegalArgumentException("required argument slaveId should not be null ")

      if (!args.containsKey("from")) throw IllegalArgumentException("required argument from is missing ")

      val from = args.getNavArgOrNull(String::class.java, "from")
        ?: throw IllegalArgumentException("required argument from should not be null ")

      return CouponDetailActivityArgs(couponId, slaveId, from)
    }
  }
}
