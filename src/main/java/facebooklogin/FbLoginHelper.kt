package facebooklogin

import com.facebook.CallbackManager

/**
 * The state of one Facebook sign-in: the SDK's callback manager, the listener told of the result,
 * the token tracker and the access token the sign-in returned.
 */
class FbLoginHelper {
    var callback: FbCallbackListener? = null
    val callbackManager: CallbackManager = CallbackManager.Factory.create()
    var tokenTracker: FbAccessTokenTracker? = null

    /**
     * Empty until a sign-in succeeds.
     */
    var accessToken: String = ""

    companion object {
        @JvmField
        val READ_PERMISSIONS: List<String> = listOf("public_profile", "email")
    }
}
