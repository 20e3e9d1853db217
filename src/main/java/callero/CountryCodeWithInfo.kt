/*
 * Sets a route's argument provider to build a Bundle with a country code, country profile id and
 * phone number, under the same keys as CountryCodeFlagsWithInfo but without its two flags.
 */
package callero

import android.os.Bundle
import navargs.putNavArg
import route.RouteInfo

class CountryCodeWithInfo(
        private val countryCode: String,
        private val countryProfileId: Int,
        private val phoneNumber: String
) : (RouteInfo) -> Unit {

    override fun invoke(info: RouteInfo) {
        info.setRouteArgsProvider {
            Bundle().apply {
                String::class.java.putNavArg(this, countryCode, "countryCode")
                Int::class.java.putNavArg(this, countryProfileId, "countryProfileId")
                String::class.java.putNavArg(this, phoneNumber, "phoneNumber")
            }
        }
    }
}
