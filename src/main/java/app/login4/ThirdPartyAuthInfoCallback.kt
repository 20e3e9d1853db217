/*
 * Reveals the third-party login button when the auth-info response allows it. It also saves the
 * auth URL into the presenter's thirdPartyToken.
 */
package app.login4

import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot

class ThirdPartyAuthInfoCallback(
    private val presenter: LoginMainPresenter
) : (ThirdPartyAuthInfoRoot) -> Unit {
    override fun invoke(thirdPartyAuthInfoRoot: ThirdPartyAuthInfoRoot) {
        // The success code, non-null data and member flag must all hold. Otherwise the presenter
        // and view stay untouched.
        if ("API3261" == thirdPartyAuthInfoRoot.returnCode && thirdPartyAuthInfoRoot.data != null && thirdPartyAuthInfoRoot.data.isThirdPartyAuthMember) {
            presenter.thirdPartyToken = thirdPartyAuthInfoRoot.data.thirdPartyAuthUrl
            presenter.view.showThirdPartyButton(thirdPartyAuthInfoRoot)
        }
    }
}
