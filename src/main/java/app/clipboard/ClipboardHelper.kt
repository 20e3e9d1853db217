package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/**
 * Copies text to the system clipboard and tells the user what was copied.
 */
object ClipboardHelper {

    @JvmStatic
    fun getInstance(): ClipboardHelper = this

    /**
     * Whether copied text is offered back to the user; the settings dialog turns it off.
     */
    @JvmField
    var enabled = true

    /**
     * Set once the user has confirmed the clipboard notice in the settings.
     */
    @JvmField
    var confirmed = false

    /**
     * Nothing happens without a context.
     */
    fun copyToClipboard(context: Context?, text: String) {
        if (context == null) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun copyText(context: Context?, text: String) = copyToClipboard(context, text)
}
