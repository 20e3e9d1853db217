package account

import app.config.LoginType

/**
 * Whose account a checksum (SMS code) verifies; [value] is the name sent with the resend requests.
 */
enum class LoginProvider(val value: String) {
    Normal("Normal"),
    Facebook("Facebook"),
    ThirdParty("ThirdParty"),
    Line("Line");

    companion object {
        /**
         * The provider of the member's current login type; the shop's own login and no login are
         * [Normal].
         */
        @JvmStatic
        fun from(loginType: LoginType): LoginProvider = when (loginType) {
            LoginType.Facebook -> Facebook
            LoginType.Line -> Line
            LoginType.ThirdParty -> ThirdParty
            else -> Normal
        }
    }
}
