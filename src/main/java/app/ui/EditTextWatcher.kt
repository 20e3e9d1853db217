/*
 * Adapts TextWatcher so that a listener receives the edited view and its full new text on every
 * change. The before and after callbacks do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class EditTextWatcher(val view: EditText, val listener: OnTextChangedListener) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        listener.onTextChanged2(view, s.toString())
    }

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}


    interface OnTextChangedListener {
        fun onTextChanged2(e: EditText, s: String)
    }
}
