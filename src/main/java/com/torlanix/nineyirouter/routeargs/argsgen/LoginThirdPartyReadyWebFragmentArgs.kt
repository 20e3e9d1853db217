package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

/**
 * Route arguments of the third-party login web page: the page URL, stored as extraUrl.
 */
class LoginThirdPartyReadyWebFragmentArgs(
    val url: String?
) : RouteArgs {

  companion object {
    @JvmStatic
    fun fromBundle(args: Bundle): LoginThirdPartyReadyWebFragmentArgs {
      args.classLoader = LoginThirdPartyReadyWebFragmentArgs::class.java.classLoader

      if (!args.containsKey("extraUrl")) throw IllegalArgumentException("required argument extraUrl is missing ")

      val url = args.getNavArgOrNull(String::class.java, "extraUrl")

      return LoginThirdPartyReadyWebFragmentArgs(url)
    }
  }
}
