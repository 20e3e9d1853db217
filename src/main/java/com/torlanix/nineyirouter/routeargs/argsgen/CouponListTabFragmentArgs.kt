/*
 * Wraps one optional subTab string for a coupon list tab. fromBundle accepts a Bundle without that
 * key, and it never throws for a missing or null value.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

/** @suppress */
public class CouponListTabFragmentArgs(
  public val subTab: String? = null,
) : RouteArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CouponListTabFragmentArgs) return false

    if (subTab != other.subTab) return false

    return true
  }

  /**
   * A null subTab hashes to 0, consistent with equals treating two null tabs as equal.
   */
  public override fun hashCode(): Int = subTab?.hashCode() ?: 0

  public override fun toString(): String {
    return buildString {
      append("CouponListTabFragmentArgs")
      append("(")

      append("subTab=").append(subTab)

      append(")")
    }
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(args: Bundle): CouponListTabFragmentArgs {
      args.classLoader = CouponListTabFragmentArgs::class.java.classLoader

      // The key may be absent, in which case the constructor default of null
      // is used here.
      if (!args.containsKey("subTab")) return CouponListTabFragmentArgs()

      // A key that is present but mapped to null is accepted too, giving the same value as the
      // absent-key branch.
      val subTab = args.getNavArgOrNull(String::class.java, "subTab")

      return CouponListTabFragmentArgs(subTab)
    }
  }
}
