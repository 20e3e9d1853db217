/*
 * Adapts the auth-token login fragment into a no-argument callback that opens its third-party
 * login.
 */
package app.dialog

import com.torlanix.module.login.fragments.AuthTokenLoginFragment

class AuthTokenLoginCallback(
    private val fragment: AuthTokenLoginFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToThirdPartyLogin()
    }
}
