/*
 * Dispatches the checksum screen's button clicks by mode: sliding in the verify board, submitting
 * the entered code, opening the blog page, resending the code by SMS, or confirming a voice-call
 * resend. Network work runs in coroutines launched in the presenter's scope, and the voice-call
 * branch hands its work to LoginChecksumDialogListener mode 4.
 */
package app.login.checksum

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.cms.DialogDismissListener
import app.helpers.AuthHelper
import app.resources.StringIds
import com.torlanix.module.login.checksum.LoginChecksumFragment
import dialogs.DialogHelper as MemberZoneRepository
import kotlinx.coroutines.launch
import navigation.BlogNavigator

// mode selects which button of the checksum screen was clicked
class LoginChecksumClickListener(val fragment: LoginChecksumFragment, val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        with (fragment){
            when ( mode ) {
                0-> {
                    AuthHelper.hideKeyboard(requireHostActivity(), fragment.mEtChecksum)

                    // Runs only while the board is hidden, so repeated taps do not restart the
                    // slide.
                    if (mVerifyBoard.visibility == View.GONE) {
                        // slide the verify board up from the bottom of the fragment view

                        val animator: ObjectAnimator?

                        if (view != null) {

                            // translationY goes from one fragment height down to minus the board's
                            // height; with a 1600 px view and a 300 px board it animates from 1600
                            // to -300.
                            animator = ObjectAnimator.ofFloat(mVerifyBoard,"translationY",view!!.height.toFloat(),(-mVerifyBoard.height).toFloat())

                        } else {
                            animator = null
                        }

                        // Without a fragment view the animator is null and every call below is
                        // skipped; the listener shows the board only once the slide starts.
                        animator?.addListener(ViewShowAnimatorListener(mVerifyBoard))
                        animator?.interpolator = DecelerateInterpolator()
                        animator?.duration = 550L
                        animator?.start()
                        mTvNoReceiveSMS.visibility = View.INVISIBLE
                    }
                }
                1-> {
                    AuthHelper.hideKeyboard(requireHostActivity(), fragment.mEtChecksum)

                    // A null text becomes an empty string and is still sent to verification.
                    val checksum = fragment.mEtChecksum.text ?: ""
                    val presenter = fragment.presenter
                    val settings = fragment.loginSettings
                    val mainType = fragment.mainViewModel.getSocialToken()
                    presenter.view.cancelDialVerify()

                    presenter.scope.launch { presenter.verifyChecksumCodeCoroutine(true, checksum, mainType, settings) }
                }
                2-> {
                    BlogNavigator.open(fragment.context)
                }
                3-> {
                    AuthHelper.hideKeyboard(requireHostActivity() , fragment.mEtChecksum );

                    // The timer, the call cancellation and the state reset all happen before the
                    // SMS resend is launched.
                    fragment.presenter.view.startResendTimer();
                    fragment.presenter.view.cancelDialVerify();

                    fragment.presenter.checksumState.reset()
                    fragment.presenter.scope.launch { fragment.presenter.resendChecksumCodeCoroutine(true) }
                }
                else -> {
                    // Other modes show a confirm dialog naming the country code and phone number,
                    // and accepting it runs the voice-call resend.
                    val message = String.format(getString(StringIds.login_checksum_oversea_dial_dialog_title), String.format(getString(StringIds.login_phone_number_with_country_code_format), fragment.presenter.countryCode, fragment.presenter.phoneNumber))
                    MemberZoneRepository.showConfirmDialog(requireHostActivity(), message, getString(StringIds.login_checksum_oversea_dial_dialog_subtitle), LoginChecksumDialogListener(fragment = fragment, mode = 4), DialogDismissListener.LOGIN_CHECKSUM_CLOSER)
                }
            }
        }
    }
}
