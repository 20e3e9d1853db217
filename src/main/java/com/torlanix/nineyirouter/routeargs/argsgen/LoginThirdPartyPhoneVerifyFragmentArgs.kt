package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

/**
 * Route arguments of the third-party login phone verification: the third-party token.
 */
class LoginThirdPartyPhoneVerifyFragmentArgs(
    val token: String
) : RouteArgs {

  /**
   * The token under the name the verification result handler reads.
   */
  val origin: String
    get() = token

  companion object {
    @JvmStatic
    fun fromBundle(args: Bundle): LoginThirdPartyPhoneVerifyFragmentArgs {
      args.classLoader = LoginThirdPartyPhoneVerifyFragmentArgs::class.java.classLoader

      if (!args.containsKey("token")) throw IllegalArgumentException("required argument token is missing ")

      val token = args.getNavArgOrNull(String::class.java, "token")
        ?: throw IllegalArgumentException("required argument token should not be null ")

      return LoginThirdPartyPhoneVerifyFragmentArgs(token)
    }
  }
}
