/*
 * Handles the two buttons of the confirm dialog that SocialSignInObserver opens for an Idle
 * register result, and picks the behavior by kind. Kind 0 dismisses the dialog, reads the country
 * and phone fields from the fragment's presenter, and starts the Facebook or Line register call on
 * the view model's scope. Any other kind cancels the step.
 */
package app.login.socialsignin

import android.content.DialogInterface
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.config.LoginType
import com.torlanix.module.login.socialsignin.SocialSignInRegisterFragment
import kotlinx.coroutines.launch

class SocialSignInDialogClickListener(
    private val f: SocialSignInRegisterFragment,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> with(f){
                di.dismiss()
                val viewModel = registerViewModel
                val loginType = mainViewModel.socialSignIn.loginType
                val countryCode = mPhoneNumberInputPresenter.getCountryCode()
                val countryId = mPhoneNumberInputPresenter.getCountryId()
                val cellphone = mPhoneNumberInputPresenter.getPhoneNumber()
                when (loginType) {
                    // Only Facebook and Line start a request. Other login types only log an error
                    // and leave isLoading unchanged.
                    LoginType.Facebook -> {
                        // isLoading is set true before launching so the progress dialog shows while
                        // the request runs.
                        viewModel.isLoading.value = true
                        viewModel.viewModelScope.launch {
                            facebookRegisterSuspend(true, viewModel, countryCode, countryId, cellphone)
                        }
                    }

                    LoginType.Line -> {
                        viewModel.isLoading.value = true
                        viewModel.viewModelScope.launch {
                            // The Line branch passes the same leading true and the same phone
                            // fields as the Facebook branch.
                            lineRegisterSuspend(true, viewModel, countryCode, countryId, cellphone)
                        }
                    }

                    else -> {
                        Log.e("TorlaNix", "Here is for social sign in only.")
                    }
                }
            }
            else -> with(f){
                // The observer passes kind 1 here. It hides the progress dialog and dismisses
                // without sending any request.
                progressDialog.hide()
                di.dismiss()
            }
        }
    }
}
