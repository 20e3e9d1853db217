/*
 * Carries an optional Bundle of extras and a flag for whether the web login was opened from the
 * auth page, and rebuilds both from a navigation Bundle. fromBundle insists that both keys exist.
 * It accepts null for extras but not for isFromAuthPage, and throws IllegalArgumentException
 * otherwise.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

class IndependentThirdPartyLoginWebFragmentArgs(
    val extras: Bundle? = null,
    val isFromAuthPage: Boolean = false
) : RouteArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndependentThirdPartyLoginWebFragmentArgs) return false

        // Bundle does not override equals, so extras match only when both sides hold the same
        // instance or both are null.
        if (extras != other.extras) return false
        if (isFromAuthPage != other.isFromAuthPage) return false

        return true
    }

    override fun hashCode(): Int {
        // A null extras hashes to 0 through Kotlin's nullable hashCode, and isFromAuthPage adds 1
        // or 0, so null extras with true gives 31*0+1 = 1.
        var result = extras.hashCode()
        result = 31 * result + (if (isFromAuthPage) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "IndependentThirdPartyLoginWebFragmentArgs(" +
            "extras=$extras, " +
            "isFromAuthPage=$isFromAuthPage" +
            ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): IndependentThirdPartyLoginWebFragmentArgs {
            args.classLoader = IndependentThirdPartyLoginWebFragmentArgs::class.java.classLoader
            if (args.containsKey("extras")) {
                val extras = args.getNavArgOrNull(Bundle::class.java, "extras")
                if (args.containsKey("isFromAuthPage")) {
                    val isFromAuthPage = args.getNavArgOrNull(Boolean::class.javaPrimitiveType, "isFromAuthPage")
                        ?: throw IllegalArgumentException("required argument isFromAuthPage should not be null ")
                    return IndependentThirdPartyLoginWebFragmentArgs(extras, isFromAuthPage)
                } else {
                    throw IllegalArgumentException("required argument isFromAuthPage is missing ")
                }
            } else {
                throw IllegalArgumentException("required argument extras is missing ")
            }
        }
    }
}
