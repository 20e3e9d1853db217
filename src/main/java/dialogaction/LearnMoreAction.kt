package dialogaction

import android.app.Dialog
import android.content.DialogInterface
import app.util2.Navigator

/**
 * "Learn more" of the login failed dialog: closes it and opens the member benefits page, which
 * explains the shop's member login.
 */
object LearnMoreAction : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val context = (dialog as Dialog).context
        dialog.dismiss()
        Navigator.openVipMemberBenefits(context, true)
    }
}
