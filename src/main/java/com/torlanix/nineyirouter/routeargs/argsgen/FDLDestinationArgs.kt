/*
 * Wraps one required string named fdl. equals, hashCode and toString depend on that string alone.
 * fromBundle fails with IllegalArgumentException when the fdl key is absent or holds null.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

/** @suppress */
public class FDLDestinationArgs(
  public val fdl: String,
) : RouteArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FDLDestinationArgs) return false

    if (fdl != other.fdl) return false

    return true
  }

  /**
   * Delegates to the string's hash so that instances equal by fdl share a hash; for example, "a"
   * gives 97.
   */
  public override fun hashCode(): Int = fdl.hashCode()

  public override fun toString(): String {
    return buildString {
      append("FDLDestinationArgs")
      append("(")

      append("fdl=").append(fdl)

      append(")")
    }
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(args: Bundle): FDLDestinationArgs {
      args.classLoader = FDLDestinationArgs::class.java.classLoader

      // Checked before the read so that an absent key and a null value are reported with different
      // messages.
      if (!args.containsKey("fdl")) throw IllegalArgumentException("required argument fdl is missing ")

      val fdl = args.getNavArgOrNull(String::class.java, "fdl")
        ?: throw IllegalArgumentException("required argument fdl should not be null ")

      return FDLDestinationArgs(fdl)
    }
  }
}
