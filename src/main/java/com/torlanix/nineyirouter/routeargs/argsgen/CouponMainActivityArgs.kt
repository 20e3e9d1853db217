/*
 * Holds a main tab and a sub tab, both nullable, for a coupon main screen. fromBundle insists that
 * each key is present but takes whatever value it holds, null included. A Bundle must therefore
 * contain both keys even when it has no value for them.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

/** @suppress */
public class CouponMainActivityArgs(
  public val mainTab: String?,
  public val subTab: String?,
) : RouteArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CouponMainActivityArgs) return false

    if (mainTab != other.mainTab) return false
    if (subTab != other.subTab) return false

    return true
  }

  public override fun hashCode(): Int {
    // Null fields count as 0, so mainTab null and subTab "b" hash to 31 * 0 + 98 = 98.
    var result = mainTab?.hashCode() ?: 0

    result = 31 * result + (subTab?.hashCode() ?: 0)

    return result
  }

  public override fun toString(): String {
    return buildString {
      append("CouponMainActivityArgs")
      append("(")

      append("mainTab=").append(mainTab)
      append(", ")

      append("subTab=").append(subTab)

      append(")")
    }
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(args: Bundle): CouponMainActivityArgs {
      args.classLoader = CouponMainActivityArgs::class.java.classLoader

      // Absence throws even though null is a valid value. A Bundle that maps mainTab to null
      // passes this check and yields a null field.
      if (!args.containsKey("mainTab")) throw IllegalArgumentException("required argument mainTab is missing ")

      val mainTab = args.getNavArgOrNull(String::class.java, "mainTab")

      if (!args.containsKey("subTab")) throw IllegalArgumentException("required argument subTab is missing ")

      val subTab = args.getNavArgOrNull(String::class.java, "subTab")

      return CouponMainActivityArgs(mainTab, subTab)
    }
  }
}
