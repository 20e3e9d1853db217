package callero

import android.os.Bundle
import app.download.putNavArg
import route.RouteInfo

/**
 * Same country and phone arguments as CountryCodeWithInfo, plus two flags describing which flow
 * opened the screen.
 */
class CountryCodeFlagsWithInfo(
        private val countryCode: String,
        private val countryProfileId: Int,
        private val phoneNumber: String,
        private val fromResetFlow: Boolean,
        private val isOpenFlow: Boolean,
) : (RouteInfo) -> Unit {

    override fun invoke(info: RouteInfo) {
        info.setRouteArgsProvider {
            Bundle().apply {
                putNavArg(String::class.java, this, countryCode, "countryCode")
                putNavArg(Int::class.javaPrimitiveType, this, countryProfileId, "countryProfileId")
                putNavArg(String::class.java, this, phoneNumber, "phoneNumber")
                // Both flags go in as primitive booleans, passed with the primitive Boolean class.
                putNavArg(Boolean::class.javaPrimitiveType, this, fromResetFlow, "fromResetFlow")
                putNavArg(Boolean::class.javaPrimitiveType, this, isOpenFlow, "isOpenFlow")
            }
        }
    }

}
