/*
 * Sends LiveData updates from the social sign-in register flow to the fragment's UI, and kind sets
 * how each value is read. Every branch casts the untyped value with as? and skips it when the type
 * doesn't match. This lets one class handle the loading state, field errors, alert errors,
 * register results, navigation and an already-linked notice. An Idle register result opens a
 * confirm dialog whose buttons are SocialSignInDialogClickListener instances. Kind 0 of that
 * listener starts the register request, and kind 1 cancels it.
 */
package app.login.socialsignin

import account.AccountAction
import android.content.DialogInterface
import androidx.lifecycle.Observer
import app.login.socialsignin.SocialSignInRegisterViewModel.RegisterResult
import app.resources.StringIds
import com.torlanix.module.login.socialsignin.SocialSignInRegisterFragment
import dialogs.DialogHelper as DialogUtils
import route.NyRouter
import callero.Router

class SocialSignInObserver(
    private val f: SocialSignInRegisterFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            // Kind 0 copies a Boolean loading flag onto the progress dialog. A null or non-Boolean
            // value leaves the dialog as it is.
            0 -> with(f){
                (t as? Boolean)?.let {
                    if (it) {
                        progressDialog.show()
                    } else {
                        progressDialog.hide()
                    }
                }
            }
            // Kind 1 shows a String as an inline error on the phone input. Kind 2 shows it in an
            // alert with an empty title.
            1 -> with(f){
                (t as? String)?.let { mPhoneNumberInputPresenter.showError(it) }
            }
            2 -> with(f){
                (t as? String)?.let { error ->
                    DialogUtils.showAlertDialog(
                        hostActivity,
                        "",
                        error,
                        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                        null
                    )
                }
            }
            3 -> with(f){
                (t as? RegisterResult)?.let {
                    when (it) {
                        is RegisterResult.Fail -> {
                            DialogUtils.showAlertDialog(
                                hostActivity,
                                "",
                                it.message.ifEmpty {
                                    // When the failure message is empty, the phone-format tip is
                                    // used in its place, so the alert still has text.
                                    getString(StringIds.login_main_cellphone_format_error_tip)
                                },
                                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                                null
                            )
                        }

                        is RegisterResult.Idle -> {
                            // Register results other than Fail and Idle are ignored. Idle asks the
                            // user to confirm before the register request is sent.
                            DialogUtils.showConfirmDialog(
                                hostActivity,
                                "",
                                getString(StringIds.login_fb_next_tip),
                                SocialSignInDialogClickListener(
                                    f, 0
                                ),
                                SocialSignInDialogClickListener(f, 1)
                            )
                        }

                        else -> {}
                    }
                }
            }

            4 -> with(f){
                (t as? Boolean)?.let {
                    // Only true navigates to the login main route, and false does nothing.
                    if (it) {
                        val meta = NyRouter.build(StringIds.routingLoginMainFragment)
                        prepareRoute(meta)
                        meta.navigate(activity, null)
                    }
                }
            }

            5 -> with(f){
                val flags = t as? SocialChecksum
                flags?.let {
                    // An account argument that maps to Unknown falls back to Register. For
                    // example, an unrecognized value becomes Register, and Register's value is
                    // passed on.
                    var accountAction = AccountAction.from(navArgs.account)
                    if (accountAction == AccountAction.Unknown) {
                        accountAction = AccountAction.Register
                    }
                    // sendOTP takes isSmsOutOfLimit and isOpenFlow is passed straight through.
                    // userId is empty and isLogin is false on this register path.
                    val meta = Router.buildVerifyRoute(
                        countryCode = mPhoneNumberInputPresenter.getCountryCode(),
                        countryId = mPhoneNumberInputPresenter.getCountryId(),
                        phoneNumber = mPhoneNumberInputPresenter.getPhoneNumber(),
                        accountAction = accountAction.value,
                        isLogin = false,
                        sendOTP = flags.isSmsOutOfLimit,
                        userId = "",
                        isOpenFlow = flags.isOpenFlow
                    )
                    // prepareRoute runs on the route before navigate, the same order as in kind 4.
                    prepareRoute(meta)
                    meta.navigate(activity, null)
                }
            }

            else -> with(f){
                (t as? Boolean)?.let { result ->
                    if (result) {
                        // Every kind not matched above shows the already-linked alert, and only
                        // when the value is true.
                        val message = getString(StringIds.line_login_already_link_dialog_message)
                        val title = getString(StringIds.line_login_already_link_dialog_title)
                        DialogUtils.showAlertDialog(
                            hostActivity,
                            title,
                            message,
                            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                            null
                        )
                    }
                }
            }
        }
    }
}
