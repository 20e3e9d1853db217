/*
 * Click handler for the password screen's buttons, chosen by type: FORGET_PASSWORD asks for
 * confirmation in a dialog, and any other type submits the typed password to the presenter. Both
 * paths hide the keyboard first and need the fragment's inputLayout to be non-null.
 */
package dialoglisteners

import android.view.View
import app.config2.ReferralStore
import app.resources.StringIds
import dialogs.DialogHelper as ConfirmDialogs
import com.torlanix.module.login.password.LoginPasswordFragment
import app.helpers.AuthHelper

class PasswordClickListener(private val fragment: LoginPasswordFragment, private val type: Int) : View.OnClickListener {
    companion object {
        const val FORGET_PASSWORD = 0
    }

    override fun onClick(view: View) {
        when (type) {
            FORGET_PASSWORD -> {
                AuthHelper.hideKeyboard(fragment.hostActivity, fragment.inputLayout!!)
                val context = fragment.hostActivity
                val string = context.getString(StringIds.login_password_forget_passwd_dialog_tip)
                // The confirm button gets PasswordDialogClickListener with type 1, which is not
                // GO_TO_LOGIN, so confirming dismisses the dialog and calls requestVerifyCode;
                // cancel only dismisses.
                ConfirmDialogs.show(
                    context,
                    "",
                    string,
                    context.getString(StringIds.login_password_forget_passwd_yes),
                    PasswordDialogClickListener(fragment, 1),
                    context.getString(StringIds.login_password_forget_passwd_no),
                    DialogDismissListener.DISMISS_ONLY,
                    null
                )
            }
            else -> {
                AuthHelper.hideKeyboard(fragment.hostActivity, fragment.inputLayout!!)
                val passwd = fragment.inputLayout!!.text
                fragment.mLoginPasswordPresenter.login(passwd, ReferralStore(fragment.requireContext()).ifHasInfo())
            }
        }
    }
}
