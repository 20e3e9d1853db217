/*
 * Bundles the arguments for the login activity: a route to open afterwards, a real fragment name,
 * scheme and arguments, an auth token and a redirect URL, all nullable. fromBundle requires every
 * key to be present even though each value may be null. The constructor defaults therefore apply
 * only when the class is built directly in code. The routeMeta getter returns afterfDestination
 * itself under a second name. equals, hashCode and toString cover only the six constructor fields.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import com.torlanix.nineyirouter.RouteMeta
import navargs.getNavArgOrNull
import routing.RouteArgs

class LoginMainActivityArgs(
    val afterfDestination: RouteMeta? = null,
    val realFragmentName: String? = null,
    val realScheme: String? = null,
    val realArguments: Bundle? = null,
    val authToken: String? = null,
    val redirectUrl: String? = null
) : RouteArgs {

    /**
     * The route to open after login, under the name the login screen reads.
     */
    val routeMeta: RouteMeta?
        get() = afterfDestination

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginMainActivityArgs) return false

        if (afterfDestination != other.afterfDestination) return false
        if (realFragmentName != other.realFragmentName) return false
        if (realScheme != other.realScheme) return false
        // realArguments is a Bundle, which does not override equals, so two args built from
        // separate Bundles with the same contents are unequal.
        if (realArguments != other.realArguments) return false
        if (authToken != other.authToken) return false
        if (redirectUrl != other.redirectUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable field hashes to 0 when null, so an instance built with all defaults hashes
        // to 0 after six steps of 31*0+0.
        var result = afterfDestination.hashCode()
        result = 31 * result + realFragmentName.hashCode()
        result = 31 * result + realScheme.hashCode()
        result = 31 * result + realArguments.hashCode()
        result = 31 * result + authToken.hashCode()
        result = 31 * result + redirectUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoginMainActivityArgs(" +
            "afterfDestination=$afterfDestination, " +
            "realFragmentName=$realFragmentName, " +
            "realScheme=$realScheme, " +
            "realArguments=$realArguments, " +
            "authToken=$authToken, " +
            "redirectUrl=$redirectUrl" +
            ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): LoginMainActivityArgs {
            // The loader is assigned before the reads so that RouteMeta and the nested Bundle, if
            // stored as parcelled data, can be rebuilt with this class's loader.
            args.classLoader = LoginMainActivityArgs::class.java.classLoader
            if (args.containsKey("afterfDestination")) {
                // None of the six reads has a null check: a key holding null yields a null field,
                // and only an absent key throws.
                val afterfDestination = args.getNavArgOrNull(RouteMeta::class.java, "afterfDestination")
                if (args.containsKey("realFragmentName")) {
                    val realFragmentName = args.getNavArgOrNull(String::class.java, "realFragmentName")
                    if (args.containsKey("realScheme")) {
                        val realScheme = args.getNavArgOrNull(String::class.java, "realScheme")
                        if (args.containsKey("realArguments")) {
                            val realArguments = args.getNavArgOrNull(Bundle::class.java, "realArguments")
                            if (args.containsKey("authToken")) {
                                val authToken = args.getNavArgOrNull(String::class.java, "authToken")
                                if (args.containsKey("redirectUrl")) {
                                    val redirectUrl = args.getNavArgOrNull(String::class.java, "redirectUrl")
                                    // With all six keys present, the values go to the constructor
                                    // in declaration order, including any nulls.
                                    return LoginMainActivityArgs(
                                        afterfDestination,
                                        realFragmentName,
                                        realScheme,
                                        realArguments,
                                        authToken,
                                        redirectUrl
                                    )
                                } else {
                                    throw IllegalArgumentException("required argument redirectUrl is missing ")
                                }
                            } else {
                                throw IllegalArgumentException("required argument authToken is missing ")
                            }
                        } else {
                            throw IllegalArgumentException("required argument realArguments is missing ")
                        }
                    } else {
                        throw IllegalArgumentException("required argument realScheme is missing ")
                    }
                } else {
                    throw IllegalArgumentException("required argument realFragmentName is missing ")
                }
            } else {
                // This message is reported whenever afterfDestination is absent, no matter which
                // other keys are missing, because the checks run outermost first.
                throw IllegalArgumentException("required argument afterfDestination is missing ")
            }
        }
    }
}
