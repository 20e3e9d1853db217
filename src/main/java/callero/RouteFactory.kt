package callero

import com.torlanix.nineyirouter.RouteMeta

/**
 * Builds the login routes the login screen opens.
 */
object RouteFactory {

    /**
     * The verification code screen for a phone number.
     */
    @JvmStatic
    fun phoneVerify(
        countryCode: String?,
        countryId: Int,
        phoneNumber: String?,
        verifyType: String,
        fromResetFlow: Boolean,
        isSmsOutOfLimit: Boolean,
        token: String?,
        isOpenFlow: Boolean
    ): RouteMeta {
        return Router.buildVerifyRoute(
            countryCode, countryId, phoneNumber, verifyType, fromResetFlow, isSmsOutOfLimit, token, isOpenFlow
        )
    }
}
