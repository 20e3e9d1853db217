package facebooklogin

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

/**
 * Passes the Facebook SDK's sign-in result on to the helper's listener, keeping the access token
 * of a successful sign-in.
 */
class FbLoginResultCallback(private val helper: FbLoginHelper) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        helper.accessToken = result.accessToken?.token.orEmpty()
        helper.callback?.onSuccess()
    }

    override fun onCancel() {
        helper.callback?.onCancel()
    }

    override fun onError(error: FacebookException) {
        helper.callback?.onError()
    }
}
