package app.logout

import android.content.DialogInterface
import announcement.ForceLogoutDialog

/**
 * The confirm button of the forced-logout notice: signs the member out through the helper.
 */
class ForceLogoutClickListener(private val helper: ForceLogoutDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        helper.logout()
    }
}
