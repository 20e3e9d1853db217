package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts plain text on the system clipboard.
 */
class ClipboardHelper private constructor() {

    /** Whether the clipboard helper is in use; the country settings dialog turns it off. */
    @JvmField
    var enabled: Boolean = true

    /** Whether the user chose serial mode in the settings screen's serial-mode question. */
    @JvmField
    var confirmed: Boolean = false

    /**
     * Copies [text] to the clipboard while serial mode is on ([confirmed]); otherwise, or without a
     * context, nothing is copied.
     */
    fun copyToClipboard(context: Context?, text: String) {
        if (!confirmed) return
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    companion object {
        private val INSTANCE = ClipboardHelper()

        @JvmStatic
        fun getInstance(): ClipboardHelper = INSTANCE
    }
}
