/*
 * Holds the two strings a login screen is routed with: a redirect URL and an auth token. Instances
 * are compared and hashed by value, and fromBundle rebuilds them from a Bundle, throwing
 * IllegalArgumentException when either key is absent or maps to null.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

/** @suppress */
public class AuthTokenLoginFragmentArgs(
  public val redirectUrl: String,
  public val authToken: String,
) : RouteArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuthTokenLoginFragmentArgs) return false

    if (redirectUrl != other.redirectUrl) return false
    if (authToken != other.authToken) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = redirectUrl.hashCode()

    // Fields are folded in declaration order as 31 * result + next, so redirectUrl "a" (97) and
    // authToken "b" (98) give 31 * 97 + 98 = 3105, and swapping the two strings changes the hash.
    result = 31 * result + authToken.hashCode()

    return result
  }

  public override fun toString(): String {
    return buildString {
      append("AuthTokenLoginFragmentArgs")
      append("(")

      append("redirectUrl=").append(redirectUrl)
      append(", ")

      append("authToken=").append(authToken)

      append(")")
    }
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(args: Bundle): AuthTokenLoginFragmentArgs {
      // Set before any read so that a Parcelable value in the Bundle would be unparcelled with
      // this class's loader.
      args.classLoader = AuthTokenLoginFragmentArgs::class.java.classLoader

      // Presence is checked before the read, so an absent key and a key mapped to null get
      // different error messages.
      if (!args.containsKey("redirectUrl")) throw IllegalArgumentException("required argument redirectUrl is missing ")

      val redirectUrl = args.getNavArgOrNull(String::class.java, "redirectUrl")
        ?: throw IllegalArgumentException("required argument redirectUrl should not be null ")

      if (!args.containsKey("authToken")) throw IllegalArgumentException("required argument authToken is missing ")

      val authToken = args.getNavArgOrNull(String::class.java, "authToken")
        ?: throw IllegalArgumentException("required argument authToken should not be null ")

      return AuthTokenLoginFragmentArgs(redirectUrl, authToken)
    }
  }
}
