package app.settings2

import android.content.DialogInterface
import app.download.ApkDownloader
import app.permission.ActivityCallback
import app.prefs.CartPreviewPrefs
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.settings.SettingsFragment

class SettingsDialogListener(
    private val fragment: SettingsFragment,
    private val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> fragment.presenter!!.onSaveNotifySettings()
            1 -> {
                dialog.dismiss()
                val presenter = fragment.presenter!!
                // Dispatch by the id of the chosen member item
                when (presenter.model.memberGroup.items[which].id) {
                    900 -> presenter.view.openMemberItem900()
                    901 -> presenter.view.openMemberItem901()
                    902 -> presenter.view.openMemberItem902()
                    904 -> presenter.view.openMemberItem904()
                    905 -> presenter.view.openMemberItem905()
                    906 -> presenter.view.openMemberItem906()
                    909 -> presenter.view.openMemberItem909()
                    1001 -> presenter.view.openMemberItem1001()
                    1003 -> presenter.view.openMemberItem1003()
                }
            }
            2 -> {
                val activity = fragment.requireActivity()
                val permissionChecker = RxPermissionChecker(ActivityCallback(fragment))
                ApkDownloader(activity, permissionChecker).start()
            }
            3 -> CartPreviewPrefs.getInstance(fragment.requireContext()).setPreviewEnabled(true)
            else -> CartPreviewPrefs.getInstance(fragment.requireContext()).setPreviewEnabled(false)
        }
    }
}
