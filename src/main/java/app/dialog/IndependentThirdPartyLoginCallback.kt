/*
 * Adapts the independent third-party login fragment into a no-argument callback that calls its
 * loadThirdPartyAuth.
 */
package app.dialog

import com.torlanix.module.login.fragments.IndependentThirdPartyLoginWebFragment

class IndependentThirdPartyLoginCallback(
    private val fragment: IndependentThirdPartyLoginWebFragment
) : () -> Unit {
    override fun invoke() {
        fragment.loadThirdPartyAuth()
    }
}
