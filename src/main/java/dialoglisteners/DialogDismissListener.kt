/*
 * Dialog button handler whose shared instances differ only by an int type: types 0 and 1 dismiss
 * the dialog, and any other type stores a true link-colour flag in the theme preferences.
 */
package dialoglisteners

import android.content.DialogInterface
import app.theme.ThemeManager

class DialogDismissListener(private val type: Int) : DialogInterface.OnClickListener {
    companion object {
        val DISMISS_ONLY = DialogDismissListener(0)
        val DISMISS_CONFIRM = DialogDismissListener(1)
        val ENABLE_LINK_COLOR = DialogDismissListener(2)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            else -> ThemeManager.getInstance().prefs.edit().putBoolean("com.torlanix.cms.cms_link_color_trigger", true).commit()
        }
    }
}
