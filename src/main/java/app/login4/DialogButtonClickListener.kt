package app.login4

import android.content.DialogInterface

/**
 * Type 0 and any unknown type dismiss first and then notify the presenter; type 1 notifies the
 * progress bar manager before dismissing.
 */
class DialogButtonClickListener(
    private val loginView: LoginView,
    private val type: Int
) : DialogInterface.OnClickListener {

    /**
     * The clicked button index is ignored; only the type chosen at construction decides the
     * action.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                dialog.dismiss()
                loginView.presenter.onDialogDismissed()
            }
            1 -> {
                loginView.progressBarManager.onDialogConfirmed()
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                loginView.presenter.onDefaultDialogDismissed()
            }
        }
    }
}
