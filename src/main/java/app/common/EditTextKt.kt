/*
 * Lets an EditText report its whole text to a callback after every edit, ignoring the
 * before-change and during-change phases.
 */
package app.common

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

internal fun EditText.addAfterTextChangedAction(textChangedAction: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(editable: Editable?) {
            // A null Editable becomes an empty string, so the callback never receives null.
            textChangedAction.invoke(editable?.toString() ?: "")
        }
    })
}
