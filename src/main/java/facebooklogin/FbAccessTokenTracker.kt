package facebooklogin

import com.facebook.AccessToken
import com.facebook.AccessTokenTracker

/**
 * Keeps the helper's access token in step with the Facebook SDK's and tells the listener that the
 * sign-in is going on once a token arrives.
 */
class FbAccessTokenTracker(private val helper: FbLoginHelper) : AccessTokenTracker() {
    override fun onCurrentAccessTokenChanged(oldAccessToken: AccessToken?, currentAccessToken: AccessToken?) {
        helper.accessToken = currentAccessToken?.token.orEmpty()
        if (currentAccessToken != null) {
            helper.callback?.onLoginProcessing()
        }
    }
}
