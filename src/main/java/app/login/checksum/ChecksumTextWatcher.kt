/*
 * Watches the checksum input and swaps between the disabled and the active next button as the text
 * changes; only onTextChanged does any work.
 */
package app.login.checksum

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torlanix.module.login.checksum.LoginChecksumFragment

class ChecksumTextWatcher(val fragment: LoginChecksumFragment): TextWatcher {
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Exactly four characters show mBtnNext and hide mBtnDisable, while an empty field or three or
     * five characters do the reverse; only the length is checked, not whether the characters are
     * digits.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        with(fragment) {
            // the next button is only enabled for a complete 4-digit checksum
            if ( s.length != 4 ) {

                mBtnDisable.visibility = View.VISIBLE
                mBtnNext.visibility = View.GONE
            } else {
                mBtnDisable.visibility = View.GONE
                mBtnNext.visibility = View.VISIBLE

            }
        }
    }

}
