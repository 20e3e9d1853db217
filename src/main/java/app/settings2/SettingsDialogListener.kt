/*
 * One click listener shared by several settings dialogs, with the action picked by the
 * constructor's type code. Type 1 treats `which` as an index into the presenter's hidden-menu
 * labels and maps the label's type code to a view call; codes not listed do nothing. Type 3 turns
 * cart preview on and every other unmatched type turns it off. The `!!` on presenter throws if the
 * fragment has no presenter.
 */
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
            // `which` is ignored here, so any button of this dialog saves.
            0 -> fragment.presenter!!.onSaveNotifySettings()
            1 -> {
                // The dialog is closed before the chosen action runs.
                dialog.dismiss()
                val presenter = fragment.presenter!!
                // Dispatch by the type of the chosen hidden-menu label (the dialog lists
                // state.labels in order)
                when (presenter.interactor.state.labels[which].type) {
                    900 -> presenter.view.showPrivacyNotice()
                    901 -> presenter.view.hideRefereeEntry()
                    902 -> presenter.view.showClearDialog()
                    904 -> presenter.view.showLoading()
                    905 -> presenter.view.dismissProgress()
                    906 -> presenter.view.navigateBack()
                    909 -> presenter.view.showVersion()
                    1001 -> presenter.view.showLogin()
                    1003 -> presenter.view.showSaveSuccess()
                }
            }
            2 -> {
                val activity = fragment.requireActivity()
                // The storage permission request goes through a checker built on this fragment.
                val permissionChecker = RxPermissionChecker(ActivityCallback(fragment))
                ApkDownloader(activity, permissionChecker).requestStoragePermission()
            }
            // Any type not matched above, including negative ones, falls to the else branch and
            // disables preview.
            3 -> CartPreviewPrefs.getInstance(fragment.requireContext()).setPreviewEnabled(true)
            else -> CartPreviewPrefs.getInstance(fragment.requireContext()).setPreviewEnabled(false)
        }
    }
}
