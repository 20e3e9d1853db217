/*
 * Builds the forced password reset screen's arguments from the country, phone number and shop it
 * was given. Each invoke builds a fresh Bundle, so one instance can supply the arguments for
 * repeated navigations.
 */
package callero

import android.os.Bundle
import navargs.putNavArg

/**
 * Builds the arguments of the forced password reset screen on each call.
 */
class ForceResetPasswordBundle(
        private val countryCode: String,
        private val countryProfileId: Int,
        private val phoneNumber: String,
        private val shopId: Int
) : () -> Bundle {
    override fun invoke(): Bundle {
        // A new Bundle on each call means a caller that changes one result does not change the
        // next.
        return Bundle().apply {
            String::class.java.putNavArg(this, countryCode, "countryCode")
            Int::class.java.putNavArg(this, countryProfileId, "countryProfileId")
            String::class.java.putNavArg(this, phoneNumber, "phoneNumber")
            Int::class.java.putNavArg(this, shopId, "shopId")
        }
    }
}
