/*
 * Runs the checksum screen's dialog actions by mode: returning to the login main screen, marking
 * SMS or voice-call verification as timed out, or starting a voice-call resend. Every branch
 * dismisses the dialog, and the timeout branches set their flag and refresh the overtime state
 * before disabling their button.
 */
package app.login.checksum

import android.content.DialogInterface
import app.resources.StringIds
import com.torlanix.module.login.checksum.LoginChecksumFragment
import kotlinx.coroutines.launch
import route.NyRouter

// mode selects which dialog action of the checksum screen is run
class LoginChecksumDialogListener(val fragment: LoginChecksumFragment, val mode:Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

        when(mode) {
            // Modes 0 and 1 run the same steps, passing the route to the login main fragment
            // through prepareRoute before navigating.
            0-> {
                with(fragment) {
                    dialog.dismiss()

                    NyRouter.build(StringIds.routingLoginMainFragment)
                        .also { prepareRoute(it) }
                        .navigate(fragment.activity,null)

                }
            }
            1-> {
                with (fragment) {
                    dialog.dismiss()
                    NyRouter.build(StringIds.routingLoginMainFragment)
                        .also { prepareRoute(it) }
                        .navigate(fragment.activity,null)
                }
            }
            2-> {
                with(fragment) {
                    dialog.dismiss()
                    navigateToLoginMain()
                }
            }
            3-> {
                with(fragment) {
                    smsOvertime = true
                    refreshOvertimeState()
                    disableResendButton()
                    dialog.dismiss()
                }
            }
            4-> {
                with(fragment) {
                    dialog.dismiss()
                    presenter.view.startResendTimer()
                    presenter.view.cancelDialVerify()
                    // The job is stored in presenter.dialVerifyJob, so the presenter keeps a
                    // handle to this voice-call resend.
                    presenter.dialVerifyJob = presenter.scope.launch { presenter.resendChecksumCodeVoiceCoroutine(true) }
                }
            }
            else-> {
                // Any other mode handles the voice-call timeout the way mode 3 handles the SMS
                // one, using dialOvertime.
                with(fragment) {
                    dialOvertime = true
                    refreshOvertimeState()
                    disableDialVerifyButton()
                    dialog.dismiss()
                }
            }
        }
    }
}
