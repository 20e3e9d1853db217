/*
 * Switches the registration screen between its disabled and finish buttons as the watched text's
 * length crosses the threshold.
 */
package app.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torlanix.module.login.fragments.LoginRegisterFragment

class LoginRegisterTextWatcher(
    private val fragment: LoginRegisterFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The finish button is only shown once at least 6 characters are entered.
        if (s.length < 6) {
            // For example, 5 characters show the disabled button and hide finish; a sixth flips
            // both, and deleting back to 5 flips them again.
            fragment.mBtnDisable.visibility = View.VISIBLE
            fragment.mBtnFinishRegister.visibility = View.GONE
        } else {
            fragment.mBtnDisable.visibility = View.GONE
            fragment.mBtnFinishRegister.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
