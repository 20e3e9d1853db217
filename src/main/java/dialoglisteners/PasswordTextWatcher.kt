/*
 * Switches the password screen between its disabled and active submit buttons as the text changes,
 * so only one of the two is visible at a time.
 */
package dialoglisteners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torlanix.module.login.password.LoginPasswordFragment

class PasswordTextWatcher(private val fragment: LoginPasswordFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when {
            // if login password is shorter than 6 characters
            s.length < 6 -> {
                fragment.disableButton!!.visibility = View.VISIBLE
                fragment.inputPasswordButton!!.visibility = View.GONE
            }
            else -> {
                fragment.disableButton!!.visibility = View.GONE
                fragment.inputPasswordButton!!.visibility = View.VISIBLE
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
