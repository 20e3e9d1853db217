package dratera

import android.view.View
import androidx.lifecycle.viewModelScope
import com.torlanix.brivanor.dratera.UpdateDrateRaDialog
import kotlinx.coroutines.launch
import app.resources.StringIds

/**
 * Click handler for [UpdateDrateRaDialog] buttons.
 *
 * Action 0 – positive (save): validates carrier format, then saves via
 *            UpdateCarrierCodeLaunch (coroutine).
 * Any other action – negative (cancel): forwards onCancel to carrierState and dismisses.
 */
class UpdateCarrierClickListener(
    private val dialog: UpdateDrateRaDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Focus is cleared first, so any focus listener on the field runs before
                // validation.
                dialog.carrierEditText.clearFocus()
                val code = dialog.carrierEditText.text.toString().trim()
                val isValid = BARCODE_REGEX.matches(code)

                // An empty code is saved too, skipping the format check and the error.
                if (isValid || code.isEmpty()) {
                    dialog.clearError()
                    // Save via coroutine while the loading state is shown
                    dialog.viewModel.loading.postValue(true)
                    dialog.viewModel.viewModelScope.launch {
                        // The code passed here is already trimmed, so surrounding spaces never
                        // reach the save.
                        UpdateCarrierCodeLaunch(true, dialog.viewModel, code)()
                    }
                } else {
                    // Invalid format – show inline error
                    dialog.context?.getString(StringIds.set_e_invoice_carrier_error)?.let {
                        dialog.showError(it)
                    }
                }
            }
            else -> {
                // A null carrierState skips the notification, but the dialog is still dismissed.
                dialog.carrierState?.onCancel()
                dialog.dismiss()
            }
        }
    }

    companion object {
        // Matches a valid carrier code string
        private val BARCODE_REGEX = Regex("^/[0-9A-Z.+-]{7}$")
    }
}
