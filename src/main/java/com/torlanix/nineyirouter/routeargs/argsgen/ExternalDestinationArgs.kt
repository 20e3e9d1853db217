/*
 * Carries the pieces of an outside launch: a data URL, Int flags, a request code, an action string
 * and an optional extras Bundle. These are compared, hashed and printed field by field. fromBundle
 * reads the five keys in declaration order. The first four must be present and non-null, while
 * extras must be present but may map to null.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

/** @suppress */
public class ExternalDestinationArgs(
  public val dataUrl: String,
  public val flags: Int,
  public val requestCode: Int,
  public val action: String,
  public val extras: Bundle?,
) : RouteArgs {
  public override fun equals(other: Any?): Boolean {
    // extras is compared with the equals that Bundle inherits from Object, which is reference
    // identity. Two instances whose extras hold equal contents in different Bundle objects are
    // therefore not equal.
    if (this === other) return true
    if (other !is ExternalDestinationArgs) return false

    if (dataUrl != other.dataUrl) return false
    if (flags != other.flags) return false
    if (requestCode != other.requestCode) return false
    if (action != other.action) return false
    if (extras != other.extras) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = dataUrl.hashCode()

    // Int fields are added directly as their own hash. For example, dataUrl "a", flags 1 and
    // requestCode 2 give (97 * 31 + 1) * 31 + 2 = 93250 before action and extras are folded in.
    result = 31 * result + flags

    result = 31 * result + requestCode

    result = 31 * result + action.hashCode()

    // A null extras adds 0, and a non-null one adds its identity hash, matching the identity
    // comparison in equals.
    result = 31 * result + (extras?.hashCode() ?: 0)

    return result
  }

  public override fun toString(): String {
    return buildString {
      append("ExternalDestinationArgs")
      append("(")

      append("dataUrl=").append(dataUrl)
      append(", ")

      append("flags=").append(flags)
      append(", ")

      append("requestCode=").append(requestCode)
      append(", ")

      append("action=").append(action)
      append(", ")

      // Appends Bundle.toString for extras, or "null" when there is none.
      append("extras=").append(extras)

      append(")")
    }
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(args: Bundle): ExternalDestinationArgs {
      args.classLoader = ExternalDestinationArgs::class.java.classLoader

      if (!args.containsKey("dataUrl")) throw IllegalArgumentException("required argument dataUrl is missing ")

      val dataUrl = args.getNavArgOrNull(String::class.java, "dataUrl")
        ?: throw IllegalArgumentException("required argument dataUrl should not be null ")

      if (!args.containsKey("flags")) throw IllegalArgumentException("required argument flags is missing ")

      // Requested as Int::class.java. A null result is turned into an exception, so flags is never
      // defaulted.
      val flags = args.getNavArgOrNull(Int::class.java, "flags")
        ?: throw IllegalArgumentException("required argument flags should not be null ")

      if (!args.containsKey("requestCode")) throw IllegalArgumentException("required argument requestCode is missing ")

      val requestCode = args.getNavArgOrNull(Int::class.java, "requestCode")
        ?: throw IllegalArgumentException("required argument requestCode should not be null ")

      if (!args.containsKey("action")) throw IllegalArgumentException("required argument action is missing ")

      val action = args.getNavArgOrNull(String::class.java, "action")
        ?: throw IllegalArgumentException("required argument action should not be null ")

      if (!args.containsKey("extras")) throw IllegalArgumentException("required argument extras is missing ")

      // Read as a Bundle with no null check, so a key mapped to null gives null extras; an absent
      // key has already thrown above.
      val extras = args.getNavArgOrNull(Bundle::class.java, "extras")

      return ExternalDestinationArgs(dataUrl, flags, requestCode, action, extras)
    }
  }
}
