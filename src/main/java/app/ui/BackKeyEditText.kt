/*
 * Extends the AppCompat edit text so that the back key also clears its focus. The key event is
 * still passed to the superclass, so the default back handling keeps working.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

/**
 * JvmOverloads with the editTextStyle default supplies the two-argument constructor that layout
 * inflation calls.
 */
open class BackKeyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyleAttr) {

    // Drops focus when the back key is released before the IME handles it.
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
