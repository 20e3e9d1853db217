/*
 * Handles a click on an invite code in one of two ways: mode 0 shows a share dialog filled from
 * the code's share description and URL, and any other mode navigates to the detail route for its
 * promotion engine id.
 */
package app.invitecode.binding

import android.view.View
import app.util2.Navigator
import actions.ActivityNavigator
import sharing.ShareDialogData

class InviteCodeClickListener(val inviteCode: InviteInfoDataWrapper, val view: View, val mode: Int) : View.OnClickListener {
    override fun onClick(clickedView: View?) {
        when (mode) {
            0 -> {
                // The dialog is shown with the stored view's context, not the clicked view's.
                ShareDialogData.Builder()
                    .apply {
                        description = inviteCode.shareDescription
                        url = inviteCode.shareUrl
                    }
                    .build()
                    .show(view.context)
            }
            else -> {
                (Navigator.inviteCodeDetailRoute(inviteCode.promotionEngineId) as ActivityNavigator).navigate(view.context)
            }
        }
    }
}
