package facebooklogin

/**
 * The Facebook sign-in of the login screens.
 */
class FbComponent {
    val loginHelper = FbLoginHelper()

    /**
     * The access token of the last successful sign-in; empty before.
     */
    val accessToken: String
        get() = loginHelper.accessToken
}
