package facebooklogin

/**
 * Hears how a Facebook sign-in ended.
 */
interface FbCallbackListener {
    fun onSuccess()
    fun onCancel()
    fun onError()
    /** Facebook reported the access token while the sign-in goes on. */
    fun onLoginProcessing()
}
