/*
 * Handles clicks in the privacy dialog by action code: agree, cancel, or a checkbox toggle that
 * gates the positive button.
 */
package evlalin.view

import android.view.View
import app.theme.ThemeManager
import com.torlanix.brivanor.evlalin.LineBindingPrivacyDialog

internal class PrivacyDialogClickListener(
    private val dialog: LineBindingPrivacyDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> dialog.onAgreeCallback?.invoke()
            1 -> dialog.onCancelCallback?.invoke()
            else -> {
                val checked = dialog.agreeCheckbox.isChecked
                if (checked) {
                    val btn = dialog.positiveBtn
                    btn.isClickable = true
                    ThemeManager.getInstance().applyEnabledButtonStyle(btn)
                } else {
                    dialog.disablePositiveButton(dialog.positiveBtn)
                }
            }
        }
    }
}
