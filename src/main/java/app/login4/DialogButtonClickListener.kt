package app.login4

import android.content.DialogInterface

/**
 * Type 0 (confirm) dismisses and registers the number; type 1 (cancel) and any other type end
 * the loading state and dismiss.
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
                loginView.presenter.register()
            }
            1 -> {
                loginView.hideProgress()
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                loginView.hideProgress()
            }
        }
    }
}
