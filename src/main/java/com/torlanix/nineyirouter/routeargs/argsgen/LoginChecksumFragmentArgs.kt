/*
 * Holds the eight values for the login checksum screen and rebuilds them from a navigation Bundle.
 * fromBundle reads the keys one by one in constructor order, and every key must be present. Only
 * countryProfileId, verifyType and the three Booleans must be non-null; countryCode, phoneNumber
 * and token may be null. The first absent key or disallowed null stops the read with an
 * IllegalArgumentException naming that key. equals, hashCode and toString walk the same eight
 * fields in the same order.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import navargs.getNavArgOrNull
import routing.RouteArgs

class LoginChecksumFragmentArgs(
    val countryCode: String?,
    val countryProfileId: Int,
    val phoneNumber: String?,
    val verifyType: String,
    val fromResetFlow: Boolean,
    val isSmsOutOfLimit: Boolean,
    val token: String?,
    val isOpenFlow: Boolean
) : RouteArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginChecksumFragmentArgs) return false

        if (countryCode != other.countryCode) return false
        if (countryProfileId != other.countryProfileId) return false
        if (phoneNumber != other.phoneNumber) return false
        if (verifyType != other.verifyType) return false
        if (fromResetFlow != other.fromResetFlow) return false
        if (isSmsOutOfLimit != other.isSmsOutOfLimit) return false
        // Two null tokens compare equal, since Kotlin's != handles null on either side.
        if (token != other.token) return false
        if (isOpenFlow != other.isOpenFlow) return false

        return true
    }

    override fun hashCode(): Int {
        // A null countryCode, phoneNumber or token contributes 0 through Kotlin's nullable
        // hashCode, and each Boolean contributes 1 or 0. For example, with countryCode null and
        // countryProfileId 5, the steps are 0, then 31*0+5 = 5, then 155 plus phoneNumber's hash,
        // and so on. Later steps may overflow and wrap.
        var result = countryCode.hashCode()
        result = 31 * result + countryProfileId
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + verifyType.hashCode()
        result = 31 * result + (if (fromResetFlow) 1 else 0)
        result = 31 * result + (if (isSmsOutOfLimit) 1 else 0)
        result = 31 * result + token.hashCode()
        result = 31 * result + (if (isOpenFlow) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LoginChecksumFragmentArgs(" +
            "countryCode=$countryCode, " +
            "countryProfileId=$countryProfileId, " +
            "phoneNumber=$phoneNumber, " +
            "verifyType=$verifyType, " +
            "fromResetFlow=$fromResetFlow, " +
            "isSmsOutOfLimit=$isSmsOutOfLimit, " +
            "token=$token, " +
            "isOpenFlow=$isOpenFlow" +
            ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): LoginChecksumFragmentArgs {
            // Setting the class loader first lets any custom class inside the bundle be resolved
            // by this class's loader during the reads below.
            args.classLoader = LoginChecksumFragmentArgs::class.java.classLoader
            if (args.containsKey("countryCode")) {
                // There is no null check here: a present key holding null is kept as a null
                // countryCode.
                val countryCode = args.getNavArgOrNull(String::class.java, "countryCode")
                if (args.containsKey("countryProfileId")) {
                    // Int::class.javaPrimitiveType asks for the primitive int class. A null result
                    // still ends in the exception, so countryProfileId has no default.
                    val countryProfileId = args.getNavArgOrNull(Int::class.javaPrimitiveType, "countryProfileId")
                        ?: throw IllegalArgumentException("required argument countryProfileId should not be null ")
                    if (args.containsKey("phoneNumber")) {
                        val phoneNumber = args.getNavArgOrNull(String::class.java, "phoneNumber")
                        if (args.containsKey("verifyType")) {
                            val verifyType = args.getNavArgOrNull(String::class.java, "verifyType")
                                ?: throw IllegalArgumentException("required argument verifyType should not be null ")
                            if (args.containsKey("fromResetFlow")) {
                                val fromResetFlow =
                                    args.getNavArgOrNull(Boolean::class.javaPrimitiveType, "fromResetFlow")
                                        ?: throw IllegalArgumentException("required argument fromResetFlow should not be null ")
                                if (args.containsKey("isSmsOutOfLimit")) {
                                    val isSmsOutOfLimit =
                                        args.getNavArgOrNull(Boolean::class.javaPrimitiveType, "isSmsOutOfLimit")
                                            ?: throw IllegalArgumentException("required argument isSmsOutOfLimit should not be null ")
                                    if (args.containsKey("token")) {
                                        // Like countryCode and phoneNumber, token passes through
                                        // even when it is null; only its key must exist.
                                        val token = args.getNavArgOrNull(String::class.java, "token")
                                        // Each Boolean is checked both for presence and for a
                                        // non-null value, and there is no fallback to false.
                                        if (args.containsKey("isOpenFlow")) {
                                            val isOpenFlow =
                                                args.getNavArgOrNull(Boolean::class.javaPrimitiveType, "isOpenFlow")
                                                    ?: throw IllegalArgumentException("required argument isOpenFlow should not be null ")
                                            // Reaching this point means all eight keys were
                                            // present, so the constructor receives the values in
                                            // the same order they were read.
                                            return LoginChecksumFragmentArgs(
                                                countryCode,
                                                countryProfileId,
                                                phoneNumber,
                                                verifyType,
                                                fromResetFlow,
                                                isSmsOutOfLimit,
                                                token,
                                                isOpenFlow
                                            )
                                        } else {
                                            throw IllegalArgumentException("required argument isOpenFlow is missing ")
                                        }
                                    } else {
                                        throw IllegalArgumentException("required argument token is missing ")
                                    }
                                } else {
                                    throw IllegalArgumentException("required argument isSmsOutOfLimit is missing ")
                                }
                            } else {
                                throw IllegalArgumentException("required argument fromResetFlow is missing ")
                            }
                        } else {
                            throw IllegalArgumentException("required argument verifyType is missing ")
                        }
                    } else {
                        throw IllegalArgumentException("required argument phoneNumber is missing ")
                    }
                } else {
                    throw IllegalArgumentException("required argument countryProfileId is missing ")
                }
            } else {
                // The outermost else fires whenever countryCode is absent, even if later keys are
                // also missing, so each call reports only one key.
                throw IllegalArgumentException("required argument countryCode is missing ")
            }
        }
    }
}
