package app.text.spans

import android.view.View

/**
 * Click listener which passes the text to the callback when clicked
 */
internal class StringClickAction(private val callback: (String) -> Unit, private val text: String) : (View) -> Unit {
    /**
     * Ignores the view argument; only the bound text reaches the callback.
     */
    override fun invoke(view: View) {
        callback(text)
    }
}
