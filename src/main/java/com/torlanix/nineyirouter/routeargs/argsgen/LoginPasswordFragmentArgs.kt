/*
 * Holds the country code, country profile id and phone number for the login password screen and
 * rebuilds them from a navigation Bundle. fromBundle walks the three keys in constructor order. It
 * throws IllegalArgumentException at the first key that is absent or whose lookup yields null, so
 * a built instance never carries a null. equals, hashCode and toString use the same three fields.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

class LoginPasswordFragmentArgs(
    val countryCode: String,
    val countryProfileId: Int,
    val phoneNumber: String
) : RouteArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginPasswordFragmentArgs) return false

        if (countryCode != other.countryCode) return false
        if (countryProfileId != other.countryProfileId) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, with countryCode hash h and countryProfileId 7, the result is 31*(31h + 7)
        // plus phoneNumber's hash, with Int overflow wrapping.
        var result = countryCode.hashCode()
        result = 31 * result + countryProfileId
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoginPasswordFragmentArgs(" +
            "countryCode=$countryCode, " +
            "countryProfileId=$countryProfileId, " +
            "phoneNumber=$phoneNumber" +
            ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): LoginPasswordFragmentArgs {
            // The loader is set before reading so that values are resolved with this class's
            // loader.
            args.classLoader = LoginPasswordFragmentArgs::class.java.classLoader
            if (args.containsKey("countryCode")) {
                val countryCode = args.getNavArgOrNull(String::class.java, "countryCode")
                    ?: throw IllegalArgumentException("required argument countryCode should not be null ")
                if (args.containsKey("countryProfileId")) {
                    val countryProfileId = args.getNavArgOrNull(Int::class.javaPrimitiveType, "countryProfileId")
                        ?: throw IllegalArgumentException("required argument countryProfileId should not be null ")
                    if (args.containsKey("phoneNumber")) {
                        val phoneNumber = args.getNavArgOrNull(String::class.java, "phoneNumber")
                            ?: throw IllegalArgumentException("required argument phoneNumber should not be null ")
                        // This line is reached only once all three keys have passed both the
                        // presence check and the non-null check.
                        return LoginPasswordFragmentArgs(countryCode, countryProfileId, phoneNumber)
                    } else {
                        throw IllegalArgumentException("required argument phoneNumber is missing ")
                    }
                } else {
                    throw IllegalArgumentException("required argument countryProfileId is missing ")
                }
            } else {
                // When several keys are absent, this message is still the one thrown, because
                // countryCode is checked first.
                throw IllegalArgumentException("required argument countryCode is missing ")
            }
        }
    }
}
