/*
 * Sets a route's argument provider to a lambda that builds a new Bundle on each call, holding a
 * country code, country profile id, phone number and two flags (reset flow, open flow) under fixed
 * keys.
 */
package callero

import android.os.Bundle
import navargs.putNavArg
import route.RouteInfo

class CountryCodeFlagsWithInfo(
        private val countryCode: String,
        private val countryProfileId: Int,
        private val phoneNumber: String,
        private val fromResetFlow: Boolean,
        private val isOpenFlow: Boolean,
) : (RouteInfo) -> Unit {

    override fun invoke(info: RouteInfo) {
        // The Bundle is built from the values captured at construction.
        info.setRouteArgsProvider {
            Bundle().apply {
                String::class.java.putNavArg(this, countryCode, "countryCode")
                Int::class.java.putNavArg(this, countryProfileId, "countryProfileId")
                String::class.java.putNavArg(this, phoneNumber, "phoneNumber")
                Boolean::class.java.putNavArg(this, fromResetFlow, "fromResetFlow")
                Boolean::class.java.putNavArg(this, isOpenFlow, "isOpenFlow")
            }
        }
    }

}
