/*
 * Holds the four values the force-reset-password screen needs and rebuilds them from a navigation
 * Bundle. fromBundle checks the keys in constructor order: countryCode, countryProfileId,
 * phoneNumber, then shopId. It throws IllegalArgumentException at the first key that is absent or
 * whose lookup yields null, so every field of a built instance is non-null. equals, hashCode and
 * toString cover the same four fields in the same order, so two instances with equal fields are
 * interchangeable as RouteArgs.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

class ForceResetPasswordFragmentArgs(
    val countryCode: String,
    val countryProfileId: Int,
    val phoneNumber: String,
    val shopId: Int
) : RouteArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForceResetPasswordFragmentArgs) return false

        if (countryCode != other.countryCode) return false
        if (countryProfileId != other.countryProfileId) return false
        if (phoneNumber != other.phoneNumber) return false
        if (shopId != other.shopId) return false

        return true
    }

    /**
     * Folds the fields with the usual 31 multiplier, and the Ints enter as their own value. With
     * countryCode hash h, the steps are h, then 31h + countryProfileId, then 31 times that plus
     * phoneNumber's hash, then 31 times that plus shopId. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = countryCode.hashCode()
        result = 31 * result + countryProfileId
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + shopId
        return result
    }

    override fun toString(): String {
        return "ForceResetPasswordFragmentArgs(" +
            "countryCode=$countryCode, " +
            "countryProfileId=$countryProfileId, " +
            "phoneNumber=$phoneNumber, " +
            "shopId=$shopId" +
            ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): ForceResetPasswordFragmentArgs {
            // The class loader is set before any read so that custom classes stored in the bundle
            // are resolved by this class's loader.
            args.classLoader = ForceResetPasswordFragmentArgs::class.java.classLoader
            if (args.containsKey("countryCode")) {
                // Because the ifs are nested, a missing key is reported before a null one, and the
                // error names the first absent key in declaration order.
                val countryCode = args.getNavArgOrNull(String::class.java, "countryCode")
                    ?: throw IllegalArgumentException("required argument countryCode should not be null ")
                if (args.containsKey("countryProfileId")) {
                    val countryProfileId = args.getNavArgOrNull(Int::class.javaPrimitiveType, "countryProfileId")
                        ?: throw IllegalArgumentException("required argument countryProfileId should not be null ")
                    if (args.containsKey("phoneNumber")) {
                        val phoneNumber = args.getNavArgOrNull(String::class.java, "phoneNumber")
                            ?: throw IllegalArgumentException("required argument phoneNumber should not be null ")
                        if (args.containsKey("shopId")) {
                            val shopId = args.getNavArgOrNull(Int::class.javaPrimitiveType, "shopId")
                                ?: throw IllegalArgumentException("required argument shopId should not be null ")
                            return ForceResetPasswordFragmentArgs(countryCode, countryProfileId, phoneNumber, shopId)
                        } else {
                            throw IllegalArgumentException("required argument shopId is missing ")
                        }
                    } else {
                        throw IllegalArgumentException("required argument phoneNumber is missing ")
                    }
                } else {
                    throw IllegalArgumentException("required argument countryProfileId is missing ")
                }
            } else {
                throw IllegalArgumentException("required argument countryCode is missing ")
            }
        }
    }
}
