/*
 * Turns a Bundle into register-screen arguments. All five are required: a key that is absent, or
 * present but null, makes fromBundle throw IllegalArgumentException, and keys are checked in
 * constructor order, so only the first bad one is reported.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

/**
 * Route arguments of the register screen: the verified phone number and which flow opened it.
 */
class LoginRegisterFragmentArgs(
    val countryCode: String,
    val countryProfileId: Int,
    val phoneNumber: String,
    val fromResetFlow: Boolean,
    val isOpenFlow: Boolean
) : RouteArgs {

  companion object {
    @JvmStatic
    fun fromBundle(args: Bundle): LoginRegisterFragmentArgs {
      // Lets the bundle unparcel its values with this module's class loader.
      args.classLoader = LoginRegisterFragmentArgs::class.java.classLoader

      // containsKey tells a missing key from a stored null; each case throws with its own message.
      if (!args.containsKey("countryCode")) throw IllegalArgumentException("required argument countryCode is missing ")

      val countryCode = args.getNavArgOrNull(String::class.java, "countryCode")
        ?: throw IllegalArgumentException("required argument countryCode should not be null ")

      if (!args.containsKey("countryProfileId")) throw IllegalArgumentException("required argument countryProfileId is missing ")

      // countryProfileId is read as Int; a null result throws even though the key exists.
      val countryProfileId = args.getNavArgOrNull(Int::class.java, "countryProfileId")
        ?: throw IllegalArgumentException("required argument countryProfileId should not be null ")

      if (!args.containsKey("phoneNumber")) throw IllegalArgumentException("required argument phoneNumber is missing ")

      val phoneNumber = args.getNavArgOrNull(String::class.java, "phoneNumber")
        ?: throw IllegalArgumentException("required argument phoneNumber should not be null ")

      // Boolean flags have no default: false must be stored explicitly.
      if (!args.containsKey("fromResetFlow")) throw IllegalArgumentException("required argument fromResetFlow is missing ")

      val fromResetFlow = args.getNavArgOrNull(Boolean::class.java, "fromResetFlow")
        ?: throw IllegalArgumentException("required argument fromResetFlow should not be null ")

      if (!args.containsKey("isOpenFlow")) throw IllegalArgumentException("required argument isOpenFlow is missing ")

      val isOpenFlow = args.getNavArgOrNull(Boolean::class.java, "isOpenFlow")
        ?: throw IllegalArgumentException("required argument isOpenFlow should not be null ")

      // Positional order matches the constructor: countryCode, countryProfileId, phoneNumber,
      // fromResetFlow, isOpenFlow.
      return LoginRegisterFragmentArgs(countryCode, countryProfileId, phoneNumber, fromResetFlow, isOpenFlow)
    }
  }
}
