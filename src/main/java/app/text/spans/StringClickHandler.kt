package app.text.spans

import android.view.View

/**
 * Click listener which passes the text to the callback when clicked
 *
 * @param callback lambda called when clicked with text as parameter
 * @param text the text/string for the listener
 */
internal class StringClickHandler(private val callback: (String) -> Unit, private val text: String) : (View) -> Unit {
    /**
     * Ignores the clicked view and hands the bound string to the callback.
     */
    override fun invoke(view: View) {
        callback(text)
    }
}
