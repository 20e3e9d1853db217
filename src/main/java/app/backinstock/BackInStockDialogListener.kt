/*
 * Handles the back-in-stock alert dialog's two buttons. Submit checks the entered email and shows
 * an inline error when it is empty or malformed. Otherwise it registers the alert through
 * BackInStockHelper and dismisses the dialog. Close only dismisses.
 */
package app.backinstock

import app.download.isValidEmail
import app.res2.StringRes2
import com.torlanix.backinstockalert.dialog.BackInStockAlertDialogFragment

class BackInStockDialogListener(
    private val fragment: BackInStockAlertDialogFragment,
    private val dialog: BackInStockAlertDialogFragment,
    private val subscriber: BackInStockHelper,
    private val salePageId: String,
    private val skuId: String,
) : BackInStockAlertDialogFragment.Listener {

    override fun onSubmit() {
        // Emptiness is checked before format, so a blank field shows the required-input message
        // rather than the format error.
        when {
            fragment.emailText.isEmpty() -> fragment.showEmailError(
                dialog.context?.getString(StringRes2.required_input).orEmpty()
            )

            !fragment.emailText.isValidEmail -> fragment.showEmailError(
                dialog.context?.getString(StringRes2.format_error).orEmpty()
            )

            else -> {
                BackInStockHelper.addBackInStock(subscriber, salePageId, skuId, fragment.emailText)
                dialog.dismiss()
            }
        }
    }

    override fun onClose() {
        dialog.dismiss()
    }

}
