/*
 * Dialog button handler for the password screen: GO_TO_LOGIN dismisses and routes to the login
 * main page, and any other type dismisses and asks the presenter for a verification code.
 */
package dialoglisteners

import android.content.DialogInterface
import app.resources.StringIds
import com.torlanix.module.login.password.LoginPasswordFragment
import route.NyRouter

class PasswordDialogClickListener(private val fragment: LoginPasswordFragment, private val type: Int) : DialogInterface.OnClickListener {
    companion object {
        const val GO_TO_LOGIN = 0
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            GO_TO_LOGIN -> {
                dialog.dismiss()
                NyRouter.getRouteMeta(StringIds.routingLoginMainFragment).apply {
                    // The fragment prepares the route meta before navigate is called on it.
                    fragment.prepareRoute(this)
                    this.navigate(fragment.activity, null)
                }
            }
            else -> {
                dialog.dismiss()
                fragment.mLoginPasswordPresenter.requestVerifyCode()
            }
        }
    }
}
