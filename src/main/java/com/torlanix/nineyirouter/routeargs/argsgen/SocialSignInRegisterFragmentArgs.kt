/*
 * Turns a Bundle into social sign-in register arguments; a missing or null account makes
 * fromBundle throw IllegalArgumentException.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

/**
 * Route arguments of the social sign-in register screen: the account action (an AccountAction value).
 */
class SocialSignInRegisterFragmentArgs(
    val account: String
) : RouteArgs {

  companion object {
    @JvmStatic
    fun fromBundle(args: Bundle): SocialSignInRegisterFragmentArgs {
      args.classLoader = SocialSignInRegisterFragmentArgs::class.java.classLoader

      if (!args.containsKey("account")) throw IllegalArgumentException("required argument account is missing ")

      // An account key that is present but holds null still fails, with a different message from
      // the missing-key case.
      val account = args.getNavArgOrNull(String::class.java, "account")
        ?: throw IllegalArgumentException("required argument account should not be null ")

      return SocialSignInRegisterFragmentArgs(account)
    }
  }
}
